package com.drarezo.mail.search;

import android.os.Parcel;
import android.os.Parcelable;

/** The conditions a message search is made of, as a tree of AND and OR nodes. */
public interface SearchSpecification extends Parcelable {

    enum Attribute {
        CONTAINS, EQUALS, NOT_EQUALS, STARTSWITH, ENDSWITH
    }

    enum SearchField {
        SUBJECT, DATE, SENDER, TO, CC, BCC, FOLDER, FLAGGED, READ, ATTACHMENT_COUNT, MESSAGE_CONTENTS
    }

    /** One test: field, how it compares, and the value. */
    class SearchCondition implements Parcelable {
        public final SearchField field;
        public final Attribute attribute;
        public final String value;

        public SearchCondition(SearchField field, Attribute attribute, String value) {
            this.field = field;
            this.attribute = attribute;
            this.value = value;
        }

        SearchCondition(Parcel in) {
            field = SearchField.values()[in.readInt()];
            attribute = Attribute.values()[in.readInt()];
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(field.ordinal());
            dest.writeInt(attribute.ordinal());
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SearchCondition> CREATOR = new Creator<SearchCondition>() {
            @Override
            public SearchCondition createFromParcel(Parcel in) {
                return new SearchCondition(in);
            }

            @Override
            public SearchCondition[] newArray(int size) {
                return new SearchCondition[size];
            }
        };
    }

    /** A node of the condition tree: a condition, or an AND / OR of two nodes. */
    class ConditionsTreeNode implements Parcelable {
        public enum Operator {
            AND, OR, CONDITION
        }

        public final Operator operator;
        public final ConditionsTreeNode left;
        public final ConditionsTreeNode right;
        public final SearchCondition condition;

        public ConditionsTreeNode(SearchCondition condition) {
            this(Operator.CONDITION, null, null, condition);
        }

        public ConditionsTreeNode(Operator operator, ConditionsTreeNode left, ConditionsTreeNode right) {
            this(operator, left, right, null);
        }

        private ConditionsTreeNode(Operator operator, ConditionsTreeNode left, ConditionsTreeNode right,
                                   SearchCondition condition) {
            this.operator = operator;
            this.left = left;
            this.right = right;
            this.condition = condition;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(operator.ordinal());
            if (operator == Operator.CONDITION) {
                condition.writeToParcel(dest, flags);
            } else {
                left.writeToParcel(dest, flags);
                right.writeToParcel(dest, flags);
            }
        }

        static ConditionsTreeNode read(Parcel in) {
            Operator operator = Operator.values()[in.readInt()];
            if (operator == Operator.CONDITION) {
                return new ConditionsTreeNode(new SearchCondition(in));
            }
            ConditionsTreeNode left = read(in);
            return new ConditionsTreeNode(operator, left, read(in));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ConditionsTreeNode> CREATOR = new Creator<ConditionsTreeNode>() {
            @Override
            public ConditionsTreeNode createFromParcel(Parcel in) {
                return read(in);
            }

            @Override
            public ConditionsTreeNode[] newArray(int size) {
                return new ConditionsTreeNode[size];
            }
        };
    }
}
