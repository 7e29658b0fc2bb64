package com.drarezo.mail.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What a message list shows: the accounts, the folders and the conditions the messages must
 * meet. and() and or() join a condition to everything before it. A manual search is one the
 * user typed; its text is also what a server search looks for.
 */
public class LocalSearch implements SearchSpecification {
    private String name;
    private int tag;
    private boolean manualSearch;
    private final Set<String> accountUuids = new LinkedHashSet<>();
    private final List<String> folderNames = new ArrayList<>();
    private ConditionsTreeNode conditions;
    private String remoteSearchArguments;
    private Folder.SearchCondition remoteSearchCondition = Folder.SearchCondition.TEXT;

    public LocalSearch() {
    }

    public LocalSearch(String name) {
        this.name = name;
    }

    /** All flagged messages, of whatever folder. */
    public static LocalSearch newFlaggedSearch() {
        LocalSearch search = new LocalSearch("K9Mail-FLAGGED");
        search.and(SearchField.FLAGGED, "1", Attribute.EQUALS);
        return search;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isManualSearch() {
        return manualSearch;
    }

    public void setManualSearch(boolean manualSearch) {
        this.manualSearch = manualSearch;
    }

    public void addAccountUuid(String uuid) {
        accountUuids.add(uuid);
    }

    public String[] getAccountUuids() {
        return accountUuids.toArray(new String[0]);
    }

    public void addAllowedFolder(String name) {
        folderNames.add(name);
        and(SearchField.FOLDER, name, Attribute.EQUALS);
    }

    public List<String> getFolderNames() {
        return folderNames;
    }

    public LocalSearch and(SearchField field, String value, Attribute attribute) {
        return and(new SearchCondition(field, attribute, value));
    }

    public LocalSearch and(SearchCondition condition) {
        conditions = join(ConditionsTreeNode.Operator.AND, condition);
        return this;
    }

    public LocalSearch or(SearchCondition condition) {
        conditions = join(ConditionsTreeNode.Operator.OR, condition);
        if (remoteSearchArguments == null && condition.attribute == Attribute.CONTAINS) {
            remoteSearchArguments = condition.value;
        }
        return this;
    }

    private ConditionsTreeNode join(ConditionsTreeNode.Operator operator, SearchCondition condition) {
        ConditionsTreeNode node = new ConditionsTreeNode(condition);
        return conditions == null ? node : new ConditionsTreeNode(operator, conditions, node);
    }

    public ConditionsTreeNode getConditions() {
        return conditions;
    }

    public boolean isFlaggedSearch() {
        return contains(conditions, SearchField.FLAGGED);
    }

    private static boolean contains(ConditionsTreeNode node, SearchField field) {
        if (node == null) {
            return false;
        }
        if (node.operator == ConditionsTreeNode.Operator.CONDITION) {
            return node.condition.field == field;
        }
        return contains(node.left, field) || contains(node.right, field);
    }

    /** The text a server search looks for. */
    public String getRemoteSearchArguments() {
        return remoteSearchArguments;
    }

    public void setRemoteSearchCondition(Folder.SearchCondition condition) {
        remoteSearchCondition = condition;
    }

    public Folder.SearchCondition getRemoteSearchCondition() {
        return remoteSearchCondition;
    }

    /** Flags a server search requires ([0]) and forbids ([1]); null when it asks for none. */
    public Set<Flag>[] getRemoteSearchFlags() {
        if (!isFlaggedSearch()) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Set<Flag>[] flags = new Set[]{EnumSet.of(Flag.FLAGGED), EnumSet.noneOf(Flag.class)};
        return flags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(tag);
        dest.writeInt(manualSearch ? 1 : 0);
        dest.writeStringList(new ArrayList<>(accountUuids));
        dest.writeStringList(folderNames);
        dest.writeInt(conditions == null ? 0 : 1);
        if (conditions != null) {
            conditions.writeToParcel(dest, flags);
        }
        dest.writeString(remoteSearchArguments);
        dest.writeInt(remoteSearchCondition.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalSearch> CREATOR = new Creator<LocalSearch>() {
        @Override
        public LocalSearch createFromParcel(Parcel in) {
            LocalSearch search = new LocalSearch(in.readString());
            search.tag = in.readInt();
            search.manualSearch = in.readInt() == 1;
            List<String> uuids = new ArrayList<>();
            in.readStringList(uuids);
            search.accountUuids.addAll(uuids);
            in.readStringList(search.folderNames);
            if (in.readInt() == 1) {
                search.conditions = ConditionsTreeNode.read(in);
            }
            search.remoteSearchArguments = in.readString();
            search.remoteSearchCondition = Folder.SearchCondition.values()[in.readInt()];
            return search;
        }

        @Override
        public LocalSearch[] newArray(int size) {
            return new LocalSearch[size];
        }
    };
}
