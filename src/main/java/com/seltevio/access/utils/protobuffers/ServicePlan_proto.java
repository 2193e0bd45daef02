package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ServicePlan_proto {
    private ServicePlan_proto() {
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor
            internal_static_RemoteClient_ServicePlan_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_ServicePlan_fieldAccessorTable;

    static {
        String[] dataArray = {"\n\u0011ServicePlan.proto\u0012\fRemoteClient\"V\n\u000bServicePlan\u0012\u0015\n\rservicePlanId\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007storeId\u0018\u0002 \u0001(\t\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\u0011\n\tdurations\u0018\u0004 \u0003(\tBA\n\'com.parallels.access.utils.protobuffersB\u0011ServicePlan_proto\u00A2\u0002\u0002RC"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor newDescriptor) {
                        descriptor = newDescriptor;
                        return null;
                    }
                };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(dataArray,
                new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_RemoteClient_ServicePlan_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_ServicePlan_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_ServicePlan_descriptor,
                new String[]{"ServicePlanId", "StoreId", "Name", "Durations"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ServicePlanOrBuilder extends MessageOrBuilder {

        boolean hasServicePlanId();

        String getServicePlanId();

        ByteString getServicePlanIdBytes();

        boolean hasStoreId();

        String getStoreId();

        ByteString getStoreIdBytes();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        List<String> getDurationsList();

        int getDurationsCount();

        String getDurations(int index);

        ByteString getDurationsBytes(int index);
    }

    public static final class ServicePlan extends GeneratedMessageV3 implements ServicePlanOrBuilder {

        public static final int SERVICEPLANID_FIELD_NUMBER = 1;
        public static final int STOREID_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        public static final int DURATIONS_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        public static final Parser<ServicePlan> PARSER =
                new AbstractParser<ServicePlan>() {
                    public ServicePlan parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ServicePlan(input, extensionRegistry);
                    }
                };
        private static final ServicePlan DEFAULT_INSTANCE = new ServicePlan();
        private byte memoizedIsInitialized = -1;
        private int bitField0_;
        private volatile Object servicePlanId_;
        private volatile Object storeId_;
        private volatile Object name_;
        private LazyStringList durations_;

        private ServicePlan(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else {
                        if (tag != 10) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (tag != 34) {
                                        if (parseUnknownField(input, unknownFields,
                                                extensionRegistry, tag)) {
                                            continue;
                                        }
                                        done = true;
                                        continue;
                                    }
                                    ByteString bs = input.readBytes();
                                    if ((mutable_bitField0_ & 8) != 8) {
                                        durations_ = new LazyStringArrayList();
                                        mutable_bitField0_ |= 8;
                                    }
                                    durations_.add(bs);
                                } else {
                                    ByteString bs = input.readBytes();
                                    bitField0_ |= 4;
                                    name_ = bs;
                                }
                            } else {
                                ByteString bs = input.readBytes();
                                bitField0_ |= 2;
                                storeId_ = bs;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 1;
                            servicePlanId_ = bs;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 8) == 8) {
                    durations_ = durations_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private ServicePlan(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ServicePlan() {
            servicePlanId_ = "";
            storeId_ = "";
            name_ = "";
            durations_ = LazyStringArrayList.EMPTY;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ServicePlan_proto.internal_static_RemoteClient_ServicePlan_descriptor;
        }

        public static ServicePlan getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ServicePlan prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ServicePlan parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServicePlan parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServicePlan parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServicePlan parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServicePlan parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServicePlan parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServicePlan parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ServicePlan parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServicePlan parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ServicePlan parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServicePlan parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ServicePlan parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<ServicePlan> parser() {
            return PARSER;
        }

        public Parser<ServicePlan> getParserForType() {
            return PARSER;
        }

        public ServicePlan getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ServicePlan_proto.internal_static_RemoteClient_ServicePlan_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ServicePlan.class, Builder.class);
        }

        public boolean hasServicePlanId() {
            return ((bitField0_ & 1) == 1);
        }

        public String getServicePlanId() {
            Object ref = servicePlanId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    servicePlanId_ = s;
                }
                return s;
            }
        }

        public ByteString getServicePlanIdBytes() {
            Object ref = servicePlanId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                servicePlanId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasStoreId() {
            return ((bitField0_ & 2) == 2);
        }

        public String getStoreId() {
            Object ref = storeId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    storeId_ = s;
                }
                return s;
            }
        }

        public ByteString getStoreIdBytes() {
            Object ref = storeId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                storeId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasName() {
            return ((bitField0_ & 4) == 4);
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ProtocolStringList
        getDurationsList() {
            return durations_;
        }

        public int getDurationsCount() {
            return durations_.size();
        }

        public String getDurations(int index) {
            return durations_.get(index);
        }

        public ByteString getDurationsBytes(int index) {
            return durations_.getByteString(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 1) == 1)) {
                GeneratedMessageV3.writeString(output, 1, servicePlanId_);
            }
            if (((bitField0_ & 2) == 2)) {
                GeneratedMessageV3.writeString(output, 2, storeId_);
            }
            if (((bitField0_ & 4) == 4)) {
                GeneratedMessageV3.writeString(output, 3, name_);
            }
            for (int i = 0; i < durations_.size(); i++) {
                GeneratedMessageV3.writeString(output, 4, durations_.getRaw(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += GeneratedMessageV3.computeStringSize(1, servicePlanId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += GeneratedMessageV3.computeStringSize(2, storeId_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += GeneratedMessageV3.computeStringSize(3, name_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < durations_.size(); i++) {
                    dataSize += computeStringSizeNoTag(durations_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getDurationsList().size();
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
            if (!(obj instanceof ServicePlan)) {
                return super.equals(obj);
            }
            ServicePlan other = (ServicePlan) obj;

            if (hasServicePlanId() != other.hasServicePlanId()) return false;
            if (hasServicePlanId()) {
                if (!getServicePlanId()
                        .equals(other.getServicePlanId())) return false;
            }
            if (hasStoreId() != other.hasStoreId()) return false;
            if (hasStoreId()) {
                if (!getStoreId()
                        .equals(other.getStoreId())) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (!getDurationsList()
                    .equals(other.getDurationsList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasServicePlanId()) {
                hash = (37 * hash) + SERVICEPLANID_FIELD_NUMBER;
                hash = (53 * hash) + getServicePlanId().hashCode();
            }
            if (hasStoreId()) {
                hash = (37 * hash) + STOREID_FIELD_NUMBER;
                hash = (53 * hash) + getStoreId().hashCode();
            }
            if (hasName()) {
                hash = (37 * hash) + NAME_FIELD_NUMBER;
                hash = (53 * hash) + getName().hashCode();
            }
            if (getDurationsCount() > 0) {
                hash = (37 * hash) + DURATIONS_FIELD_NUMBER;
                hash = (53 * hash) + getDurationsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements ServicePlanOrBuilder {

            private int bitField0_;
            private Object servicePlanId_ = "";
            private Object storeId_ = "";
            private Object name_ = "";
            private LazyStringList durations_ = LazyStringArrayList.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return ServicePlan_proto.internal_static_RemoteClient_ServicePlan_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ServicePlan_proto.internal_static_RemoteClient_ServicePlan_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ServicePlan.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                servicePlanId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                storeId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                name_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                durations_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ServicePlan_proto.internal_static_RemoteClient_ServicePlan_descriptor;
            }

            public ServicePlan getDefaultInstanceForType() {
                return ServicePlan.getDefaultInstance();
            }

            public ServicePlan build() {
                ServicePlan result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ServicePlan buildPartial() {
                ServicePlan result = new ServicePlan(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.servicePlanId_ = servicePlanId_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.storeId_ = storeId_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.name_ = name_;
                if (((bitField0_ & 8) == 8)) {
                    durations_ = durations_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.durations_ = durations_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ServicePlan) {
                    return mergeFrom((ServicePlan) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ServicePlan other) {
                if (other == ServicePlan.getDefaultInstance()) return this;
                if (other.hasServicePlanId()) {
                    bitField0_ |= 1;
                    servicePlanId_ = other.servicePlanId_;
                    onChanged();
                }
                if (other.hasStoreId()) {
                    bitField0_ |= 2;
                    storeId_ = other.storeId_;
                    onChanged();
                }
                if (other.hasName()) {
                    bitField0_ |= 4;
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.durations_.isEmpty()) {
                    if (durations_.isEmpty()) {
                        durations_ = other.durations_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureDurationsIsMutable();
                        durations_.addAll(other.durations_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ServicePlan parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ServicePlan) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasServicePlanId() {
                return ((bitField0_ & 1) == 1);
            }

            public String getServicePlanId() {
                Object ref = servicePlanId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        servicePlanId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setServicePlanId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                servicePlanId_ = value;
                onChanged();
                return this;
            }

            public ByteString getServicePlanIdBytes() {
                Object ref = servicePlanId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    servicePlanId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setServicePlanIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                servicePlanId_ = value;
                onChanged();
                return this;
            }

            public Builder clearServicePlanId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                servicePlanId_ = getDefaultInstance().getServicePlanId();
                onChanged();
                return this;
            }

            public boolean hasStoreId() {
                return ((bitField0_ & 2) == 2);
            }

            public String getStoreId() {
                Object ref = storeId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        storeId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setStoreId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                storeId_ = value;
                onChanged();
                return this;
            }

            public ByteString getStoreIdBytes() {
                Object ref = storeId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    storeId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setStoreIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                storeId_ = value;
                onChanged();
                return this;
            }

            public Builder clearStoreId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                storeId_ = getDefaultInstance().getStoreId();
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 4) == 4);
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                name_ = value;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            private void ensureDurationsIsMutable() {
                if (!((bitField0_ & 8) == 8)) {
                    durations_ = new LazyStringArrayList(durations_);
                    bitField0_ |= 8;
                }
            }

            public ProtocolStringList
            getDurationsList() {
                return durations_.getUnmodifiableView();
            }

            public int getDurationsCount() {
                return durations_.size();
            }

            public String getDurations(int index) {
                return durations_.get(index);
            }

            public ByteString getDurationsBytes(int index) {
                return durations_.getByteString(index);
            }

            public Builder setDurations(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDurationsIsMutable();
                durations_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addDurations(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDurationsIsMutable();
                durations_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllDurations(
                    Iterable<String> values) {
                ensureDurationsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, durations_);
                onChanged();
                return this;
            }

            public Builder clearDurations() {
                durations_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            public Builder addDurationsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDurationsIsMutable();
                durations_.add(value);
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
