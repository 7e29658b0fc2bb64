package com.branoro.model.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbOrganizationDept {
    public static Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor internal_static_Dept_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_Dept_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_DeptList_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_DeptList_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0016OrganizationDept.proto\"\u00a6\u0003\n\u0004Dept\u0012\u0018\n\u0010departmentNumber\u0018\u0001 \u0002(\t\u0012\u0016\n\u000edepartmentName\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bdisplayName\u0018\u0003 \u0001(\t\u0012\f\n\u0004mail\u0018\u0004 \u0001(\t\u0012\u0010\n\bparentId\u0018\u0005 \u0001(\t\u0012\u0012\n\nparentName\u0018\u0006 \u0001(\t\u0012\u0016\n\u000epersonIncharge\u0018\u0007 \u0001(\t\u0012\u000e\n\u0006ostyle\u0018\b \u0001(\t\u0012\u000e\n\u0006isRoot\u0018\t \u0001(\t\u0012\u0011\n\tdisplayId\u0018\n \u0001(\t\u0012\u0017\n\u000fmodifytimestamp\u0018\u000b \u0001(\t\u0012\u0012\n\ndeptIdPath\u0018\f \u0001(\t\u0012\u0018\n\u0010departmentNameEn\u0018\r \u0001(\t\u0012\u0015\n\rdisplayNameEn\u0018\u000e \u0001(\t\u0012\u0010\n\bempCount\u0018\u000f \u0001(\u0005\u0012\u000f\n\u0007hasSubs\u0018\u0010 \u0001(\u0005\u0012\n\n\u0002id\u0018\u0011 \u0002(\u0004\u0012\u001a\n\u0012departmentPathName\u0018\u0012 \u0001(\t\u0012\u001c\n\u0014departmentPathNameEn\u0018\u0013 \u0001(\t\u0012\u0011\n\tmultiLang\u0018\u0014 \u0001(\t\"\u001f\n\bDeptList\u0012\u0013\n\u0004list\u0018\u0001 \u0003(\u000b2\u0005.DeptB(\n\u0012com.midea.model.pbB\u0012PbOrganizationDept"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                        PbOrganizationDept.descriptor = fileDescriptor;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_Dept_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_Dept_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_Dept_descriptor,
                        new String[]{"DepartmentNumber", "DepartmentName", "DisplayName", "Mail",
                                "ParentId", "ParentName", "PersonIncharge", "Ostyle", "IsRoot", "DisplayId",
                                "Modifytimestamp", "DeptIdPath", "DepartmentNameEn", "DisplayNameEn",
                                "EmpCount", "HasSubs", "Id", "DepartmentPathName", "DepartmentPathNameEn",
                                "MultiLang"});
        internal_static_DeptList_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_DeptList_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_DeptList_descriptor,
                        new String[]{"List"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class DeptList extends
            GeneratedMessageV3 implements
            DeptListOrBuilder {
        public static final int LIST_FIELD_NUMBER = 1;
        @Deprecated
        public static final Parser<DeptList> PARSER = new AbstractParser<DeptList>() {
            public DeptList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeptList(input, extensionRegistry);
            }
        };
        public static final long serialVersionUID = 0L;
        public static final DeptList DEFAULT_INSTANCE =
                new DeptList();

        public byte memoizedIsInitialized = -1;
        public List<Dept> list_;

        private DeptList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public DeptList() {
            list_ = Collections.emptyList();
        }

        private DeptList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                list_ = new ArrayList<Dept>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            list_.add(
                                    input.readMessage(Dept.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    list_ = Collections.unmodifiableList(list_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_DeptList_descriptor;
        }

        public static DeptList parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeptList parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeptList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeptList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeptList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeptList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeptList parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeptList parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeptList parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeptList parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeptList parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeptList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeptList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeptList> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeptList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<DeptList> getParserForType() {
            return PARSER;
        }

        @Override
        public DeptList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_DeptList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DeptList.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            for (int i = 0; i < getListCount(); i++) {
                if (!getList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < list_.size(); i++) {
                output.writeMessage(1, list_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < list_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, list_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DeptList)) {
                return super.equals(obj);
            }
            DeptList other = (DeptList) obj;

            boolean result = true;
            result = result && getListList()
                    .equals(other.getListList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getListCount() > 0) {
                hash = (37 * hash) + LIST_FIELD_NUMBER;
                hash = (53 * hash) + getListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public List<Dept> getListList() {
            return list_;
        }

        @Override
        public List<? extends DeptOrBuilder>
        getListOrBuilderList() {
            return list_;
        }

        @Override
        public int getListCount() {
            return list_.size();
        }

        @Override
        public Dept getList(int index) {
            return list_.get(index);
        }

        @Override
        public DeptOrBuilder getListOrBuilder(
                int index) {
            return list_.get(index);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeptListOrBuilder {
            public int bitField0_;
            public List<Dept> list_ = Collections.emptyList();
            public RepeatedFieldBuilderV3<
                    Dept, Dept.Builder, DeptOrBuilder> listBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_DeptList_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_DeptList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DeptList.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (listBuilder_ == null) {
                    list_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    listBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_DeptList_descriptor;
            }

            @Override
            public DeptList getDefaultInstanceForType() {
                return DeptList.getDefaultInstance();
            }

            @Override
            public DeptList build() {
                DeptList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeptList buildPartial() {
                DeptList result = new DeptList(this);
                int from_bitField0_ = bitField0_;
                if (listBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        list_ = Collections.unmodifiableList(list_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.list_ = list_;
                } else {
                    result.list_ = listBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DeptList) {
                    return mergeFrom((DeptList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DeptList other) {
                if (other == DeptList.getDefaultInstance()) {
                    return this;
                }
                if (listBuilder_ == null) {
                    if (!other.list_.isEmpty()) {
                        if (list_.isEmpty()) {
                            list_ = other.list_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureListIsMutable();
                            list_.addAll(other.list_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.list_.isEmpty()) {
                        if (listBuilder_.isEmpty()) {
                            listBuilder_.dispose();
                            listBuilder_ = null;
                            list_ = other.list_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            listBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getListFieldBuilder() : null;
                        } else {
                            listBuilder_.addAllMessages(other.list_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getListCount(); i++) {
                    if (!getList(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DeptList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeptList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    list_ = new ArrayList<Dept>(list_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public List<Dept> getListList() {
                if (listBuilder_ == null) {
                    return Collections.unmodifiableList(list_);
                } else {
                    return listBuilder_.getMessageList();
                }
            }

            @Override
            public int getListCount() {
                if (listBuilder_ == null) {
                    return list_.size();
                } else {
                    return listBuilder_.getCount();
                }
            }

            @Override
            public Dept getList(int index) {
                if (listBuilder_ == null) {
                    return list_.get(index);
                } else {
                    return listBuilder_.getMessage(index);
                }
            }

            public Builder setList(
                    int index, Dept value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.set(index, value);
                    onChanged();
                } else {
                    listBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setList(
                    int index, Dept.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addList(Dept value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addList(
                    int index, Dept value) {
                if (listBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureListIsMutable();
                    list_.add(index, value);
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addList(
                    Dept.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addList(
                    int index, Dept.Builder builderForValue) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    listBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllList(
                    Iterable<? extends Dept> values) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, list_);
                    onChanged();
                } else {
                    listBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearList() {
                if (listBuilder_ == null) {
                    list_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    listBuilder_.clear();
                }
                return this;
            }

            public Builder removeList(int index) {
                if (listBuilder_ == null) {
                    ensureListIsMutable();
                    list_.remove(index);
                    onChanged();
                } else {
                    listBuilder_.remove(index);
                }
                return this;
            }

            public Dept.Builder getListBuilder(
                    int index) {
                return getListFieldBuilder().getBuilder(index);
            }

            @Override
            public DeptOrBuilder getListOrBuilder(
                    int index) {
                if (listBuilder_ == null) {
                    return list_.get(index);
                } else {
                    return listBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends DeptOrBuilder>
            getListOrBuilderList() {
                if (listBuilder_ != null) {
                    return listBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(list_);
                }
            }

            public Dept.Builder addListBuilder() {
                return getListFieldBuilder().addBuilder(
                        Dept.getDefaultInstance());
            }

            public Dept.Builder addListBuilder(
                    int index) {
                return getListFieldBuilder().addBuilder(
                        index, Dept.getDefaultInstance());
            }

            public List<Dept.Builder>
            getListBuilderList() {
                return getListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    Dept, Dept.Builder, DeptOrBuilder>
            getListFieldBuilder() {
                if (listBuilder_ == null) {
                    listBuilder_ = new RepeatedFieldBuilderV3<
                            Dept, Dept.Builder, DeptOrBuilder>(
                            list_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    list_ = null;
                }
                return listBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Dept extends
            GeneratedMessageV3 implements
            DeptOrBuilder {
        public static final int DEPARTMENTNUMBER_FIELD_NUMBER = 1;
        public static final int DEPARTMENTNAME_FIELD_NUMBER = 2;
        public static final int DISPLAYNAME_FIELD_NUMBER = 3;
        public static final int MAIL_FIELD_NUMBER = 4;
        public static final int PARENTID_FIELD_NUMBER = 5;
        public static final int PARENTNAME_FIELD_NUMBER = 6;
        public static final int PERSONINCHARGE_FIELD_NUMBER = 7;
        public static final int OSTYLE_FIELD_NUMBER = 8;
        public static final int ISROOT_FIELD_NUMBER = 9;
        public static final int DISPLAYID_FIELD_NUMBER = 10;
        public static final int MODIFYTIMESTAMP_FIELD_NUMBER = 11;
        public static final int DEPTIDPATH_FIELD_NUMBER = 12;
        public static final int DEPARTMENTNAMEEN_FIELD_NUMBER = 13;
        public static final int DISPLAYNAMEEN_FIELD_NUMBER = 14;
        public static final int EMPCOUNT_FIELD_NUMBER = 15;
        public static final int HASSUBS_FIELD_NUMBER = 16;
        public static final int ID_FIELD_NUMBER = 17;
        public static final int DEPARTMENTPATHNAME_FIELD_NUMBER = 18;
        public static final int DEPARTMENTPATHNAMEEN_FIELD_NUMBER = 19;
        public static final int MULTILANG_FIELD_NUMBER = 20;
        @Deprecated
        public static final Parser<Dept> PARSER = new AbstractParser<Dept>() {
            public Dept parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Dept(input, extensionRegistry);
            }
        };
        public static final long serialVersionUID = 0L;
        public static final Dept DEFAULT_INSTANCE =
                new Dept();

        public byte memoizedIsInitialized = -1;
        public volatile Object departmentNumber_;
        public volatile Object departmentName_;
        public volatile Object displayName_;
        public volatile Object mail_;
        public volatile Object parentId_;
        public volatile Object parentName_;
        public volatile Object personIncharge_;
        public volatile Object ostyle_;
        public volatile Object isRoot_;
        public volatile Object displayId_;
        public volatile Object modifytimestamp_;
        public volatile Object deptIdPath_;
        public volatile Object departmentNameEn_;
        public volatile Object displayNameEn_;
        public int empCount_;
        public int hasSubs_;
        public long id_;
        public volatile Object departmentPathName_;
        public volatile Object departmentPathNameEn_;
        public volatile Object multiLang_;
        public int bitField0_;
        private Dept(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public Dept() {
            departmentNumber_ = "";
            departmentName_ = "";
            displayName_ = "";
            mail_ = "";
            parentId_ = "";
            parentName_ = "";
            personIncharge_ = "";
            ostyle_ = "";
            isRoot_ = "";
            displayId_ = "";
            modifytimestamp_ = "";
            deptIdPath_ = "";
            departmentNameEn_ = "";
            displayNameEn_ = "";
            empCount_ = 0;
            hasSubs_ = 0;
            id_ = 0L;
            departmentPathName_ = "";
            departmentPathNameEn_ = "";
            multiLang_ = "";
        }

        private Dept(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            departmentNumber_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            departmentName_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            displayName_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            mail_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            parentId_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            parentName_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            personIncharge_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            ostyle_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            isRoot_ = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            displayId_ = bs;
                            break;
                        }
                        case 90: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000400;
                            modifytimestamp_ = bs;
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            deptIdPath_ = bs;
                            break;
                        }
                        case 106: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00001000;
                            departmentNameEn_ = bs;
                            break;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00002000;
                            displayNameEn_ = bs;
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            empCount_ = input.readInt32();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            hasSubs_ = input.readInt32();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00010000;
                            id_ = input.readUInt64();
                            break;
                        }
                        case 146: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00020000;
                            departmentPathName_ = bs;
                            break;
                        }
                        case 154: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00040000;
                            departmentPathNameEn_ = bs;
                            break;
                        }
                        case 162: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00080000;
                            multiLang_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_Dept_descriptor;
        }

        public static Dept parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dept parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dept parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dept parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dept parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dept parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dept parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Dept parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dept parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Dept parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dept parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Dept parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dept getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Dept> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Dept prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Dept> getParserForType() {
            return PARSER;
        }

        @Override
        public Dept getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_Dept_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Dept.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasDepartmentNumber()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, departmentNumber_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, departmentName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, displayName_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, mail_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, parentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, parentName_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                GeneratedMessageV3.writeString(output, 7, personIncharge_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                GeneratedMessageV3.writeString(output, 8, ostyle_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                GeneratedMessageV3.writeString(output, 9, isRoot_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                GeneratedMessageV3.writeString(output, 10, displayId_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                GeneratedMessageV3.writeString(output, 11, modifytimestamp_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                GeneratedMessageV3.writeString(output, 12, deptIdPath_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                GeneratedMessageV3.writeString(output, 13, departmentNameEn_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                GeneratedMessageV3.writeString(output, 14, displayNameEn_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(15, empCount_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, hasSubs_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeUInt64(17, id_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                GeneratedMessageV3.writeString(output, 18, departmentPathName_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                GeneratedMessageV3.writeString(output, 19, departmentPathNameEn_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                GeneratedMessageV3.writeString(output, 20, multiLang_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, departmentNumber_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, departmentName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, displayName_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, mail_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, parentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, parentName_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += GeneratedMessageV3.computeStringSize(7, personIncharge_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(8, ostyle_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, isRoot_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(10, displayId_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += GeneratedMessageV3.computeStringSize(11, modifytimestamp_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += GeneratedMessageV3.computeStringSize(12, deptIdPath_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += GeneratedMessageV3.computeStringSize(13, departmentNameEn_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += GeneratedMessageV3.computeStringSize(14, displayNameEn_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(15, empCount_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(16, hasSubs_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeUInt64Size(17, id_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += GeneratedMessageV3.computeStringSize(18, departmentPathName_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += GeneratedMessageV3.computeStringSize(19, departmentPathNameEn_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += GeneratedMessageV3.computeStringSize(20, multiLang_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Dept)) {
                return super.equals(obj);
            }
            Dept other = (Dept) obj;

            boolean result = true;
            result = result && (hasDepartmentNumber() == other.hasDepartmentNumber());
            if (hasDepartmentNumber()) {
                result = result && getDepartmentNumber()
                        .equals(other.getDepartmentNumber());
            }
            result = result && (hasDepartmentName() == other.hasDepartmentName());
            if (hasDepartmentName()) {
                result = result && getDepartmentName()
                        .equals(other.getDepartmentName());
            }
            result = result && (hasDisplayName() == other.hasDisplayName());
            if (hasDisplayName()) {
                result = result && getDisplayName()
                        .equals(other.getDisplayName());
            }
            result = result && (hasMail() == other.hasMail());
            if (hasMail()) {
                result = result && getMail()
                        .equals(other.getMail());
            }
            result = result && (hasParentId() == other.hasParentId());
            if (hasParentId()) {
                result = result && getParentId()
                        .equals(other.getParentId());
            }
            result = result && (hasParentName() == other.hasParentName());
            if (hasParentName()) {
                result = result && getParentName()
                        .equals(other.getParentName());
            }
            result = result && (hasPersonIncharge() == other.hasPersonIncharge());
            if (hasPersonIncharge()) {
                result = result && getPersonIncharge()
                        .equals(other.getPersonIncharge());
            }
            result = result && (hasOstyle() == other.hasOstyle());
            if (hasOstyle()) {
                result = result && getOstyle()
                        .equals(other.getOstyle());
            }
            result = result && (hasIsRoot() == other.hasIsRoot());
            if (hasIsRoot()) {
                result = result && getIsRoot()
                        .equals(other.getIsRoot());
            }
            result = result && (hasDisplayId() == other.hasDisplayId());
            if (hasDisplayId()) {
                result = result && getDisplayId()
                        .equals(other.getDisplayId());
            }
            result = result && (hasModifytimestamp() == other.hasModifytimestamp());
            if (hasModifytimestamp()) {
                result = result && getModifytimestamp()
                        .equals(other.getModifytimestamp());
            }
            result = result && (hasDeptIdPath() == other.hasDeptIdPath());
            if (hasDeptIdPath()) {
                result = result && getDeptIdPath()
                        .equals(other.getDeptIdPath());
            }
            result = result && (hasDepartmentNameEn() == other.hasDepartmentNameEn());
            if (hasDepartmentNameEn()) {
                result = result && getDepartmentNameEn()
                        .equals(other.getDepartmentNameEn());
            }
            result = result && (hasDisplayNameEn() == other.hasDisplayNameEn());
            if (hasDisplayNameEn()) {
                result = result && getDisplayNameEn()
                        .equals(other.getDisplayNameEn());
            }
            result = result && (hasEmpCount() == other.hasEmpCount());
            if (hasEmpCount()) {
                result = result && (getEmpCount()
                        == other.getEmpCount());
            }
            result = result && (hasHasSubs() == other.hasHasSubs());
            if (hasHasSubs()) {
                result = result && (getHasSubs()
                        == other.getHasSubs());
            }
            result = result && (hasId() == other.hasId());
            if (hasId()) {
                result = result && (getId()
                        == other.getId());
            }
            result = result && (hasDepartmentPathName() == other.hasDepartmentPathName());
            if (hasDepartmentPathName()) {
                result = result && getDepartmentPathName()
                        .equals(other.getDepartmentPathName());
            }
            result = result && (hasDepartmentPathNameEn() == other.hasDepartmentPathNameEn());
            if (hasDepartmentPathNameEn()) {
                result = result && getDepartmentPathNameEn()
                        .equals(other.getDepartmentPathNameEn());
            }
            result = result && (hasMultiLang() == other.hasMultiLang());
            if (hasMultiLang()) {
                result = result && getMultiLang()
                        .equals(other.getMultiLang());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasDepartmentNumber()) {
                hash = (37 * hash) + DEPARTMENTNUMBER_FIELD_NUMBER;
                hash = (53 * hash) + getDepartmentNumber().hashCode();
            }
            if (hasDepartmentName()) {
                hash = (37 * hash) + DEPARTMENTNAME_FIELD_NUMBER;
                hash = (53 * hash) + getDepartmentName().hashCode();
            }
            if (hasDisplayName()) {
                hash = (37 * hash) + DISPLAYNAME_FIELD_NUMBER;
                hash = (53 * hash) + getDisplayName().hashCode();
            }
            if (hasMail()) {
                hash = (37 * hash) + MAIL_FIELD_NUMBER;
                hash = (53 * hash) + getMail().hashCode();
            }
            if (hasParentId()) {
                hash = (37 * hash) + PARENTID_FIELD_NUMBER;
                hash = (53 * hash) + getParentId().hashCode();
            }
            if (hasParentName()) {
                hash = (37 * hash) + PARENTNAME_FIELD_NUMBER;
                hash = (53 * hash) + getParentName().hashCode();
            }
            if (hasPersonIncharge()) {
                hash = (37 * hash) + PERSONINCHARGE_FIELD_NUMBER;
                hash = (53 * hash) + getPersonIncharge().hashCode();
            }
            if (hasOstyle()) {
                hash = (37 * hash) + OSTYLE_FIELD_NUMBER;
                hash = (53 * hash) + getOstyle().hashCode();
            }
            if (hasIsRoot()) {
                hash = (37 * hash) + ISROOT_FIELD_NUMBER;
                hash = (53 * hash) + getIsRoot().hashCode();
            }
            if (hasDisplayId()) {
                hash = (37 * hash) + DISPLAYID_FIELD_NUMBER;
                hash = (53 * hash) + getDisplayId().hashCode();
            }
            if (hasModifytimestamp()) {
                hash = (37 * hash) + MODIFYTIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getModifytimestamp().hashCode();
            }
            if (hasDeptIdPath()) {
                hash = (37 * hash) + DEPTIDPATH_FIELD_NUMBER;
                hash = (53 * hash) + getDeptIdPath().hashCode();
            }
            if (hasDepartmentNameEn()) {
                hash = (37 * hash) + DEPARTMENTNAMEEN_FIELD_NUMBER;
                hash = (53 * hash) + getDepartmentNameEn().hashCode();
            }
            if (hasDisplayNameEn()) {
                hash = (37 * hash) + DISPLAYNAMEEN_FIELD_NUMBER;
                hash = (53 * hash) + getDisplayNameEn().hashCode();
            }
            if (hasEmpCount()) {
                hash = (37 * hash) + EMPCOUNT_FIELD_NUMBER;
                hash = (53 * hash) + getEmpCount();
            }
            if (hasHasSubs()) {
                hash = (37 * hash) + HASSUBS_FIELD_NUMBER;
                hash = (53 * hash) + getHasSubs();
            }
            if (hasId()) {
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getId());
            }
            if (hasDepartmentPathName()) {
                hash = (37 * hash) + DEPARTMENTPATHNAME_FIELD_NUMBER;
                hash = (53 * hash) + getDepartmentPathName().hashCode();
            }
            if (hasDepartmentPathNameEn()) {
                hash = (37 * hash) + DEPARTMENTPATHNAMEEN_FIELD_NUMBER;
                hash = (53 * hash) + getDepartmentPathNameEn().hashCode();
            }
            if (hasMultiLang()) {
                hash = (37 * hash) + MULTILANG_FIELD_NUMBER;
                hash = (53 * hash) + getMultiLang().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public boolean hasDepartmentNumber() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getDepartmentNumber() {
            Object ref = departmentNumber_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departmentNumber_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDepartmentNumberBytes() {
            Object ref = departmentNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                departmentNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDepartmentName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getDepartmentName() {
            Object ref = departmentName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departmentName_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDepartmentNameBytes() {
            Object ref = departmentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                departmentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDisplayName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getDisplayName() {
            Object ref = displayName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    displayName_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDisplayNameBytes() {
            Object ref = displayName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMail() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public String getMail() {
            Object ref = mail_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mail_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getMailBytes() {
            Object ref = mail_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mail_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasParentId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getParentId() {
            Object ref = parentId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    parentId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getParentIdBytes() {
            Object ref = parentId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                parentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasParentName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public String getParentName() {
            Object ref = parentName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    parentName_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getParentNameBytes() {
            Object ref = parentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                parentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasPersonIncharge() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public String getPersonIncharge() {
            Object ref = personIncharge_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    personIncharge_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getPersonInchargeBytes() {
            Object ref = personIncharge_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                personIncharge_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasOstyle() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public String getOstyle() {
            Object ref = ostyle_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ostyle_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getOstyleBytes() {
            Object ref = ostyle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ostyle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasIsRoot() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public String getIsRoot() {
            Object ref = isRoot_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    isRoot_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getIsRootBytes() {
            Object ref = isRoot_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                isRoot_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDisplayId() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public String getDisplayId() {
            Object ref = displayId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    displayId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDisplayIdBytes() {
            Object ref = displayId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasModifytimestamp() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public String getModifytimestamp() {
            Object ref = modifytimestamp_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    modifytimestamp_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getModifytimestampBytes() {
            Object ref = modifytimestamp_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                modifytimestamp_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDeptIdPath() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public String getDeptIdPath() {
            Object ref = deptIdPath_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deptIdPath_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDeptIdPathBytes() {
            Object ref = deptIdPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deptIdPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDepartmentNameEn() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public String getDepartmentNameEn() {
            Object ref = departmentNameEn_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departmentNameEn_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDepartmentNameEnBytes() {
            Object ref = departmentNameEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                departmentNameEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDisplayNameEn() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public String getDisplayNameEn() {
            Object ref = displayNameEn_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    displayNameEn_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDisplayNameEnBytes() {
            Object ref = displayNameEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                displayNameEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasEmpCount() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getEmpCount() {
            return empCount_;
        }

        @Override
        public boolean hasHasSubs() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public int getHasSubs() {
            return hasSubs_;
        }

        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean hasDepartmentPathName() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public String getDepartmentPathName() {
            Object ref = departmentPathName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departmentPathName_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDepartmentPathNameBytes() {
            Object ref = departmentPathName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                departmentPathName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDepartmentPathNameEn() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public String getDepartmentPathNameEn() {
            Object ref = departmentPathNameEn_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    departmentPathNameEn_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getDepartmentPathNameEnBytes() {
            Object ref = departmentPathNameEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                departmentPathNameEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasMultiLang() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        @Override
        public String getMultiLang() {
            Object ref = multiLang_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    multiLang_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getMultiLangBytes() {
            Object ref = multiLang_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                multiLang_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DeptOrBuilder {
            public int bitField0_;
            public Object departmentNumber_ = "";
            public Object departmentName_ = "";
            public Object displayName_ = "";
            public Object mail_ = "";
            public Object parentId_ = "";
            public Object parentName_ = "";
            public Object personIncharge_ = "";
            public Object ostyle_ = "";
            public Object isRoot_ = "";
            public Object displayId_ = "";
            public Object modifytimestamp_ = "";
            public Object deptIdPath_ = "";
            public Object departmentNameEn_ = "";
            public Object displayNameEn_ = "";
            public int empCount_;
            public int hasSubs_;
            public long id_;
            public Object departmentPathName_ = "";
            public Object departmentPathNameEn_ = "";
            public Object multiLang_ = "";
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_Dept_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_Dept_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Dept.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                departmentNumber_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                departmentName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                displayName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                mail_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                parentId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                parentName_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                personIncharge_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                ostyle_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                isRoot_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                displayId_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                modifytimestamp_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                deptIdPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                departmentNameEn_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                displayNameEn_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                empCount_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                hasSubs_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00010000);
                departmentPathName_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                departmentPathNameEn_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                multiLang_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_Dept_descriptor;
            }

            @Override
            public Dept getDefaultInstanceForType() {
                return Dept.getDefaultInstance();
            }

            @Override
            public Dept build() {
                Dept result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Dept buildPartial() {
                Dept result = new Dept(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.departmentNumber_ = departmentNumber_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.departmentName_ = departmentName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.displayName_ = displayName_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.mail_ = mail_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.parentId_ = parentId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.parentName_ = parentName_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.personIncharge_ = personIncharge_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.ostyle_ = ostyle_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.isRoot_ = isRoot_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.displayId_ = displayId_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.modifytimestamp_ = modifytimestamp_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.deptIdPath_ = deptIdPath_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.departmentNameEn_ = departmentNameEn_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.displayNameEn_ = displayNameEn_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.empCount_ = empCount_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.hasSubs_ = hasSubs_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.departmentPathName_ = departmentPathName_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.departmentPathNameEn_ = departmentPathNameEn_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.multiLang_ = multiLang_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.Message other) {
                if (other instanceof Dept) {
                    return mergeFrom((Dept) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Dept other) {
                if (other == Dept.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDepartmentNumber()) {
                    bitField0_ |= 0x00000001;
                    departmentNumber_ = other.departmentNumber_;
                    onChanged();
                }
                if (other.hasDepartmentName()) {
                    bitField0_ |= 0x00000002;
                    departmentName_ = other.departmentName_;
                    onChanged();
                }
                if (other.hasDisplayName()) {
                    bitField0_ |= 0x00000004;
                    displayName_ = other.displayName_;
                    onChanged();
                }
                if (other.hasMail()) {
                    bitField0_ |= 0x00000008;
                    mail_ = other.mail_;
                    onChanged();
                }
                if (other.hasParentId()) {
                    bitField0_ |= 0x00000010;
                    parentId_ = other.parentId_;
                    onChanged();
                }
                if (other.hasParentName()) {
                    bitField0_ |= 0x00000020;
                    parentName_ = other.parentName_;
                    onChanged();
                }
                if (other.hasPersonIncharge()) {
                    bitField0_ |= 0x00000040;
                    personIncharge_ = other.personIncharge_;
                    onChanged();
                }
                if (other.hasOstyle()) {
                    bitField0_ |= 0x00000080;
                    ostyle_ = other.ostyle_;
                    onChanged();
                }
                if (other.hasIsRoot()) {
                    bitField0_ |= 0x00000100;
                    isRoot_ = other.isRoot_;
                    onChanged();
                }
                if (other.hasDisplayId()) {
                    bitField0_ |= 0x00000200;
                    displayId_ = other.displayId_;
                    onChanged();
                }
                if (other.hasModifytimestamp()) {
                    bitField0_ |= 0x00000400;
                    modifytimestamp_ = other.modifytimestamp_;
                    onChanged();
                }
                if (other.hasDeptIdPath()) {
                    bitField0_ |= 0x00000800;
                    deptIdPath_ = other.deptIdPath_;
                    onChanged();
                }
                if (other.hasDepartmentNameEn()) {
                    bitField0_ |= 0x00001000;
                    departmentNameEn_ = other.departmentNameEn_;
                    onChanged();
                }
                if (other.hasDisplayNameEn()) {
                    bitField0_ |= 0x00002000;
                    displayNameEn_ = other.displayNameEn_;
                    onChanged();
                }
                if (other.hasEmpCount()) {
                    setEmpCount(other.getEmpCount());
                }
                if (other.hasHasSubs()) {
                    setHasSubs(other.getHasSubs());
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasDepartmentPathName()) {
                    bitField0_ |= 0x00020000;
                    departmentPathName_ = other.departmentPathName_;
                    onChanged();
                }
                if (other.hasDepartmentPathNameEn()) {
                    bitField0_ |= 0x00040000;
                    departmentPathNameEn_ = other.departmentPathNameEn_;
                    onChanged();
                }
                if (other.hasMultiLang()) {
                    bitField0_ |= 0x00080000;
                    multiLang_ = other.multiLang_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasDepartmentNumber()) {
                    return false;
                }
                if (!hasId()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Dept parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Dept) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasDepartmentNumber() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public String getDepartmentNumber() {
                Object ref = departmentNumber_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        departmentNumber_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDepartmentNumberBytes() {
                Object ref = departmentNumber_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDepartmentNumber(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                departmentNumber_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepartmentNumber() {
                bitField0_ = (bitField0_ & ~0x00000001);
                departmentNumber_ = getDefaultInstance().getDepartmentNumber();
                onChanged();
                return this;
            }

            public Builder setDepartmentNumberBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                departmentNumber_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDepartmentName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getDepartmentName() {
                Object ref = departmentName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        departmentName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDepartmentNameBytes() {
                Object ref = departmentName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDepartmentName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                departmentName_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepartmentName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                departmentName_ = getDefaultInstance().getDepartmentName();
                onChanged();
                return this;
            }

            public Builder setDepartmentNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                departmentName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDisplayName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getDisplayName() {
                Object ref = displayName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        displayName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDisplayNameBytes() {
                Object ref = displayName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    displayName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDisplayName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                displayName_ = value;
                onChanged();
                return this;
            }

            public Builder clearDisplayName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                displayName_ = getDefaultInstance().getDisplayName();
                onChanged();
                return this;
            }

            public Builder setDisplayNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                displayName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMail() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public String getMail() {
                Object ref = mail_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        mail_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getMailBytes() {
                Object ref = mail_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    mail_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMail(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                mail_ = value;
                onChanged();
                return this;
            }

            public Builder clearMail() {
                bitField0_ = (bitField0_ & ~0x00000008);
                mail_ = getDefaultInstance().getMail();
                onChanged();
                return this;
            }

            public Builder setMailBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                mail_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasParentId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public String getParentId() {
                Object ref = parentId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        parentId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getParentIdBytes() {
                Object ref = parentId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    parentId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setParentId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                parentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearParentId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                parentId_ = getDefaultInstance().getParentId();
                onChanged();
                return this;
            }

            public Builder setParentIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                parentId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasParentName() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public String getParentName() {
                Object ref = parentName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        parentName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getParentNameBytes() {
                Object ref = parentName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    parentName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setParentName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                parentName_ = value;
                onChanged();
                return this;
            }

            public Builder clearParentName() {
                bitField0_ = (bitField0_ & ~0x00000020);
                parentName_ = getDefaultInstance().getParentName();
                onChanged();
                return this;
            }

            public Builder setParentNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                parentName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPersonIncharge() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public String getPersonIncharge() {
                Object ref = personIncharge_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        personIncharge_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPersonInchargeBytes() {
                Object ref = personIncharge_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    personIncharge_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPersonIncharge(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                personIncharge_ = value;
                onChanged();
                return this;
            }

            public Builder clearPersonIncharge() {
                bitField0_ = (bitField0_ & ~0x00000040);
                personIncharge_ = getDefaultInstance().getPersonIncharge();
                onChanged();
                return this;
            }

            public Builder setPersonInchargeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                personIncharge_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasOstyle() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public String getOstyle() {
                Object ref = ostyle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ostyle_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getOstyleBytes() {
                Object ref = ostyle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ostyle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setOstyle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                ostyle_ = value;
                onChanged();
                return this;
            }

            public Builder clearOstyle() {
                bitField0_ = (bitField0_ & ~0x00000080);
                ostyle_ = getDefaultInstance().getOstyle();
                onChanged();
                return this;
            }

            public Builder setOstyleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                ostyle_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsRoot() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public String getIsRoot() {
                Object ref = isRoot_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        isRoot_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getIsRootBytes() {
                Object ref = isRoot_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    isRoot_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIsRoot(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                isRoot_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsRoot() {
                bitField0_ = (bitField0_ & ~0x00000100);
                isRoot_ = getDefaultInstance().getIsRoot();
                onChanged();
                return this;
            }

            public Builder setIsRootBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                isRoot_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDisplayId() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getDisplayId() {
                Object ref = displayId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        displayId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDisplayIdBytes() {
                Object ref = displayId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    displayId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDisplayId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                displayId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDisplayId() {
                bitField0_ = (bitField0_ & ~0x00000200);
                displayId_ = getDefaultInstance().getDisplayId();
                onChanged();
                return this;
            }

            public Builder setDisplayIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                displayId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasModifytimestamp() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public String getModifytimestamp() {
                Object ref = modifytimestamp_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        modifytimestamp_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getModifytimestampBytes() {
                Object ref = modifytimestamp_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    modifytimestamp_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setModifytimestamp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                modifytimestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearModifytimestamp() {
                bitField0_ = (bitField0_ & ~0x00000400);
                modifytimestamp_ = getDefaultInstance().getModifytimestamp();
                onChanged();
                return this;
            }

            public Builder setModifytimestampBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                modifytimestamp_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeptIdPath() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public String getDeptIdPath() {
                Object ref = deptIdPath_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deptIdPath_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDeptIdPathBytes() {
                Object ref = deptIdPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deptIdPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDeptIdPath(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                deptIdPath_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeptIdPath() {
                bitField0_ = (bitField0_ & ~0x00000800);
                deptIdPath_ = getDefaultInstance().getDeptIdPath();
                onChanged();
                return this;
            }

            public Builder setDeptIdPathBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                deptIdPath_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDepartmentNameEn() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public String getDepartmentNameEn() {
                Object ref = departmentNameEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        departmentNameEn_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDepartmentNameEnBytes() {
                Object ref = departmentNameEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentNameEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDepartmentNameEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                departmentNameEn_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepartmentNameEn() {
                bitField0_ = (bitField0_ & ~0x00001000);
                departmentNameEn_ = getDefaultInstance().getDepartmentNameEn();
                onChanged();
                return this;
            }

            public Builder setDepartmentNameEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                departmentNameEn_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDisplayNameEn() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public String getDisplayNameEn() {
                Object ref = displayNameEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        displayNameEn_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDisplayNameEnBytes() {
                Object ref = displayNameEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    displayNameEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDisplayNameEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                displayNameEn_ = value;
                onChanged();
                return this;
            }

            public Builder clearDisplayNameEn() {
                bitField0_ = (bitField0_ & ~0x00002000);
                displayNameEn_ = getDefaultInstance().getDisplayNameEn();
                onChanged();
                return this;
            }

            public Builder setDisplayNameEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                displayNameEn_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasEmpCount() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public int getEmpCount() {
                return empCount_;
            }

            public Builder setEmpCount(int value) {
                bitField0_ |= 0x00004000;
                empCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearEmpCount() {
                bitField0_ = (bitField0_ & ~0x00004000);
                empCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasHasSubs() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public int getHasSubs() {
                return hasSubs_;
            }

            public Builder setHasSubs(int value) {
                bitField0_ |= 0x00008000;
                hasSubs_ = value;
                onChanged();
                return this;
            }

            public Builder clearHasSubs() {
                bitField0_ = (bitField0_ & ~0x00008000);
                hasSubs_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasId() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public long getId() {
                return id_;
            }

            public Builder setId(long value) {
                bitField0_ |= 0x00010000;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00010000);
                id_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDepartmentPathName() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public String getDepartmentPathName() {
                Object ref = departmentPathName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        departmentPathName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDepartmentPathNameBytes() {
                Object ref = departmentPathName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentPathName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDepartmentPathName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                departmentPathName_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepartmentPathName() {
                bitField0_ = (bitField0_ & ~0x00020000);
                departmentPathName_ = getDefaultInstance().getDepartmentPathName();
                onChanged();
                return this;
            }

            public Builder setDepartmentPathNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                departmentPathName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDepartmentPathNameEn() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            @Override
            public String getDepartmentPathNameEn() {
                Object ref = departmentPathNameEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        departmentPathNameEn_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getDepartmentPathNameEnBytes() {
                Object ref = departmentPathNameEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    departmentPathNameEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setDepartmentPathNameEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                departmentPathNameEn_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepartmentPathNameEn() {
                bitField0_ = (bitField0_ & ~0x00040000);
                departmentPathNameEn_ = getDefaultInstance().getDepartmentPathNameEn();
                onChanged();
                return this;
            }

            public Builder setDepartmentPathNameEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                departmentPathNameEn_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMultiLang() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public String getMultiLang() {
                Object ref = multiLang_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        multiLang_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getMultiLangBytes() {
                Object ref = multiLang_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    multiLang_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMultiLang(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                multiLang_ = value;
                onChanged();
                return this;
            }

            public Builder clearMultiLang() {
                bitField0_ = (bitField0_ & ~0x00080000);
                multiLang_ = getDefaultInstance().getMultiLang();
                onChanged();
                return this;
            }

            public Builder setMultiLangBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                multiLang_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface DeptListOrBuilder extends
            MessageOrBuilder {
        List<Dept>
        getListList();

        Dept getList(int index);

        int getListCount();

        List<? extends DeptOrBuilder>
        getListOrBuilderList();

        DeptOrBuilder getListOrBuilder(
                int index);
    }

    public interface DeptOrBuilder extends
            MessageOrBuilder {
        boolean hasDepartmentNumber();

        String getDepartmentNumber();

        ByteString
        getDepartmentNumberBytes();

        boolean hasDepartmentName();

        String getDepartmentName();

        ByteString
        getDepartmentNameBytes();

        boolean hasDisplayName();

        String getDisplayName();

        ByteString
        getDisplayNameBytes();

        boolean hasMail();

        String getMail();

        ByteString
        getMailBytes();

        boolean hasParentId();

        String getParentId();

        ByteString
        getParentIdBytes();

        boolean hasParentName();

        String getParentName();

        ByteString
        getParentNameBytes();

        boolean hasPersonIncharge();

        String getPersonIncharge();

        ByteString
        getPersonInchargeBytes();

        boolean hasOstyle();

        String getOstyle();

        ByteString
        getOstyleBytes();

        boolean hasIsRoot();

        String getIsRoot();

        ByteString
        getIsRootBytes();

        boolean hasDisplayId();

        String getDisplayId();

        ByteString
        getDisplayIdBytes();

        boolean hasModifytimestamp();

        String getModifytimestamp();

        ByteString
        getModifytimestampBytes();

        boolean hasDeptIdPath();

        String getDeptIdPath();

        ByteString
        getDeptIdPathBytes();

        boolean hasDepartmentNameEn();

        String getDepartmentNameEn();

        ByteString
        getDepartmentNameEnBytes();

        boolean hasDisplayNameEn();

        String getDisplayNameEn();

        ByteString
        getDisplayNameEnBytes();

        boolean hasEmpCount();

        int getEmpCount();

        boolean hasHasSubs();

        int getHasSubs();

        boolean hasId();

        long getId();

        boolean hasDepartmentPathName();

        String getDepartmentPathName();

        ByteString
        getDepartmentPathNameBytes();

        boolean hasDepartmentPathNameEn();

        String getDepartmentPathNameEn();

        ByteString
        getDepartmentPathNameEnBytes();

        boolean hasMultiLang();

        String getMultiLang();

        ByteString
        getMultiLangBytes();
    }
}
