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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;
import com.seltevio.access.utils.protobuffers.Subscription_proto.SubscriptionOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class PaxAccount_proto {
    private PaxAccount_proto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class PaxAccount extends GeneratedMessageV3 implements PaxAccountOrBuilder {
        public static final int ACCOUNTGROUPS_FIELD_NUMBER = 6;
        public static final int ACCOUNTTYPE_FIELD_NUMBER = 2;
        public static final int COMPANYNAME_FIELD_NUMBER = 5;
        public static final int COMPANYUUID_FIELD_NUMBER = 4;
        public static final int EMAIL_FIELD_NUMBER = 3;
        public static final int ISBUSNESSACCOUNTADMIN_FIELD_NUMBER = 7;
        public static final int PAXACCOUNTID_FIELD_NUMBER = 1;
        public static final int SUBSCRIPTION_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0;
        private static final PaxAccount DEFAULT_INSTANCE = new PaxAccount();
        public static final Parser<PaxAccount> PARSER = new AbstractParser<PaxAccount>() {
            public PaxAccount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PaxAccount(input, extensionRegistry);
            }
        };
        private LazyStringList accountGroups_;
        private int accountType_;
        private int bitField0_;
        private volatile Object companyName_;
        private volatile Object companyUuid_;
        private volatile Object email_;
        private boolean isBusnessAccountAdmin_;
        private byte memoizedIsInitialized = -1;
        private volatile Object paxAccountId_;
        private Subscription_proto.Subscription subscription_;

        private PaxAccount(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PaxAccount(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.paxAccountId_ = bs;
                            } else if (tag == 16) {
                                int rawValue = input.readEnum();
                                if (AccountType.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.accountType_ = rawValue;
                                }
                            } else if (tag == 26) {
                                ByteString bs2 = input.readBytes();
                                this.bitField0_ |= 4;
                                this.email_ = bs2;
                            } else if (tag == 34) {
                                ByteString bs3 = input.readBytes();
                                this.bitField0_ |= 8;
                                this.companyUuid_ = bs3;
                            } else if (tag == 42) {
                                ByteString bs4 = input.readBytes();
                                this.bitField0_ |= 16;
                                this.companyName_ = bs4;
                            } else if (tag == 50) {
                                ByteString bs5 = input.readBytes();
                                if ((mutable_bitField0_ & 32) != 32) {
                                    this.accountGroups_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 32;
                                }
                                this.accountGroups_.add(bs5);
                            } else if (tag == 56) {
                                this.bitField0_ |= 32;
                                this.isBusnessAccountAdmin_ = input.readBool();
                            } else if (tag != 66) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                Subscription_proto.Subscription.Builder subBuilder = null;
                                if ((this.bitField0_ & 64) == 64) {
                                    subBuilder = this.subscription_.toBuilder();
                                }
                                this.subscription_ = (Subscription_proto.Subscription) input.readMessage(Subscription_proto.Subscription.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.subscription_);
                                    this.subscription_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 32) == 32) {
                        this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 32) == 32) {
                this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        private PaxAccount() {
            this.paxAccountId_ = "";
            this.accountType_ = 1;
            this.email_ = "";
            this.companyUuid_ = "";
            this.companyName_ = "";
            this.accountGroups_ = LazyStringArrayList.EMPTY;
            this.isBusnessAccountAdmin_ = false;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PaxAccount_proto.internal_static_RemoteClient_PaxAccount_descriptor;
        }

        public static PaxAccount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PaxAccount> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PaxAccount paxAccount) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(paxAccount);
        }

        public static PaxAccount parseDelimitedFrom(InputStream input) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static PaxAccount parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PaxAccount parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data);
        }

        public static PaxAccount parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PaxAccount parseFrom(CodedInputStream input) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PaxAccount parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PaxAccount parseFrom(InputStream input) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PaxAccount parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PaxAccount) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PaxAccount parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data);
        }

        public static PaxAccount parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PaxAccount parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data);
        }

        public static PaxAccount parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PaxAccount) PARSER.parseFrom(data, extensionRegistry);
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PaxAccount)) {
                return super.equals(obj);
            }
            PaxAccount other = (PaxAccount) obj;
            boolean result = hasPaxAccountId() == other.hasPaxAccountId();
            if (hasPaxAccountId()) {
                result = result && getPaxAccountId().equals(other.getPaxAccountId());
            }
            result = result && hasAccountType() == other.hasAccountType();
            if (hasAccountType()) {
                result = result && this.accountType_ == other.accountType_;
            }
            result = result && hasEmail() == other.hasEmail();
            if (hasEmail()) {
                result = result && getEmail().equals(other.getEmail());
            }
            result = result && hasCompanyUuid() == other.hasCompanyUuid();
            if (hasCompanyUuid()) {
                result = result && getCompanyUuid().equals(other.getCompanyUuid());
            }
            result = result && hasCompanyName() == other.hasCompanyName();
            if (hasCompanyName()) {
                result = result && getCompanyName().equals(other.getCompanyName());
            }
            result = result && getAccountGroupsList().equals(other.getAccountGroupsList());
            result = result && hasIsBusnessAccountAdmin() == other.hasIsBusnessAccountAdmin();
            if (hasIsBusnessAccountAdmin()) {
                result = result && getIsBusnessAccountAdmin() == other.getIsBusnessAccountAdmin();
            }
            result = result && hasSubscription() == other.hasSubscription();
            if (hasSubscription()) {
                result = result && getSubscription().equals(other.getSubscription());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        public String getAccountGroups(int index) {
            return (String) this.accountGroups_.get(index);
        }

        public ByteString getAccountGroupsBytes(int index) {
            return this.accountGroups_.getByteString(index);
        }

        public int getAccountGroupsCount() {
            return this.accountGroups_.size();
        }

        public ProtocolStringList getAccountGroupsList() {
            return this.accountGroups_;
        }

        public AccountType getAccountType() {
            AccountType result = AccountType.valueOf(this.accountType_);
            return result == null ? AccountType.Personal : result;
        }

        public String getCompanyName() {
            Object ref = this.companyName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.companyName_ = s;
            }
            return s;
        }

        public ByteString getCompanyNameBytes() {
            Object ref = this.companyName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.companyName_ = b;
            return b;
        }

        public String getCompanyUuid() {
            Object ref = this.companyUuid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.companyUuid_ = s;
            }
            return s;
        }

        public ByteString getCompanyUuidBytes() {
            Object ref = this.companyUuid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.companyUuid_ = b;
            return b;
        }

        public PaxAccount getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getEmail() {
            Object ref = this.email_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.email_ = s;
            }
            return s;
        }

        public ByteString getEmailBytes() {
            Object ref = this.email_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.email_ = b;
            return b;
        }

        public boolean getIsBusnessAccountAdmin() {
            return this.isBusnessAccountAdmin_;
        }

        public Parser<PaxAccount> getParserForType() {
            return PARSER;
        }

        public String getPaxAccountId() {
            Object ref = this.paxAccountId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.paxAccountId_ = s;
            }
            return s;
        }

        public ByteString getPaxAccountIdBytes() {
            Object ref = this.paxAccountId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.paxAccountId_ = b;
            return b;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.paxAccountId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.accountType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += GeneratedMessageV3.computeStringSize(3, this.email_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += GeneratedMessageV3.computeStringSize(4, this.companyUuid_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += GeneratedMessageV3.computeStringSize(5, this.companyName_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.accountGroups_.size(); i++) {
                dataSize += computeStringSizeNoTag(this.accountGroups_.getRaw(i));
            }
            size = (size + dataSize) + (getAccountGroupsList().size() * 1);
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBoolSize(7, this.isBusnessAccountAdmin_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeMessageSize(8, getSubscription());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public Subscription getSubscription() {
            return this.subscription_ == null ? Subscription.getDefaultInstance() : this.subscription_;
        }

        public SubscriptionOrBuilder getSubscriptionOrBuilder() {
            return this.subscription_ == null ? Subscription.getDefaultInstance() : this.subscription_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasAccountType() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasCompanyName() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasCompanyUuid() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasEmail() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasIsBusnessAccountAdmin() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasPaxAccountId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasSubscription() {
            return (this.bitField0_ & 64) == 64;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = (19 * 41) + getDescriptor().hashCode();
            if (hasPaxAccountId()) {
                i = (37 * i) + 1;
                i = (53 * i) + getPaxAccountId().hashCode();
            }
            if (hasAccountType()) {
                i = (37 * i) + 2;
                i = (53 * i) + this.accountType_;
            }
            if (hasEmail()) {
                i = (37 * i) + 3;
                i = (53 * i) + getEmail().hashCode();
            }
            if (hasCompanyUuid()) {
                i = (37 * i) + 4;
                i = (53 * i) + getCompanyUuid().hashCode();
            }
            if (hasCompanyName()) {
                i = (37 * i) + 5;
                i = (53 * i) + getCompanyName().hashCode();
            }
            if (getAccountGroupsCount() > 0) {
                i = (37 * i) + 6;
                i = (53 * i) + getAccountGroupsList().hashCode();
            }
            if (hasIsBusnessAccountAdmin()) {
                i = (37 * i) + 7;
                i = (53 * i) + Internal.hashBoolean(getIsBusnessAccountAdmin());
            }
            if (hasSubscription()) {
                i = (37 * i) + 8;
                i = (53 * i) + getSubscription().hashCode();
            }
            i = (29 * i) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PaxAccount_proto.internal_static_RemoteClient_PaxAccount_fieldAccessorTable.ensureFieldAccessorsInitialized(PaxAccount.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, this.paxAccountId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.accountType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.email_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.companyUuid_);
            }
            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(output, 5, this.companyName_);
            }
            for (int i = 0; i < this.accountGroups_.size(); i++) {
                GeneratedMessageV3.writeString(output, 6, this.accountGroups_.getRaw(i));
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBool(7, this.isBusnessAccountAdmin_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(8, getSubscription());
            }
            this.unknownFields.writeTo(output);
        }

        public enum AccountType implements ProtocolMessageEnum {
            Personal(1),
            Business(2);
            
            public static final int Business_VALUE = 2;
            public static final int Personal_VALUE = 1;
            private static final Internal.EnumLiteMap<AccountType> internalValueMap = new Internal.EnumLiteMap<AccountType>() {
                public AccountType findValueByNumber(int number) {
                    return AccountType.forNumber(number);
                }
            };
            private static final AccountType[] VALUES = values();
            private final int value;

            public static AccountType valueOf(int value) {
                return forNumber(value);
            }

            public static AccountType forNumber(int value) {
                switch (value) {
                    case 1:
                        return Personal;
                    case 2:
                        return Business;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<AccountType> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PaxAccount.getDescriptor().getEnumTypes().get(0);
            }

            public static AccountType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private AccountType(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PaxAccountOrBuilder {
            private LazyStringList accountGroups_ = LazyStringArrayList.EMPTY;
            private int accountType_ = 1;
            private int bitField0_;
            private Object companyName_ = "";
            private Object companyUuid_ = "";
            private Object email_ = "";
            private boolean isBusnessAccountAdmin_;
            private Object paxAccountId_ = "";
            private SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> subscriptionBuilder_;
            private Subscription subscription_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return PaxAccount_proto.internal_static_RemoteClient_PaxAccount_descriptor;
            }

            private SingleFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> getSubscriptionFieldBuilder() {
                if (this.subscriptionBuilder_ == null) {
                    this.subscriptionBuilder_ = new SingleFieldBuilderV3<>(getSubscription(), getParentForChildren(), isClean());
                    this.subscription_ = null;
                }
                return this.subscriptionBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSubscriptionFieldBuilder();
                }
            }

            private void ensureAccountGroupsIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.accountGroups_ = new LazyStringArrayList(this.accountGroups_);
                    this.bitField0_ |= 32;
                }
            }

            public Builder addAccountGroups(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAccountGroupsIsMutable();
                this.accountGroups_.add(value);
                onChanged();
                return this;
            }

            public Builder addAccountGroupsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAccountGroupsIsMutable();
                this.accountGroups_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllAccountGroups(Iterable<String> values) {
                ensureAccountGroupsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.accountGroups_);
                onChanged();
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public PaxAccount build() {
                PaxAccount result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public PaxAccount buildPartial() {
                PaxAccount result = new PaxAccount(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.paxAccountId_ = this.paxAccountId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.accountType_ = this.accountType_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.email_ = this.email_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.companyUuid_ = this.companyUuid_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.companyName_ = this.companyName_;
                if ((this.bitField0_ & 32) == 32) {
                    this.accountGroups_ = this.accountGroups_.getUnmodifiableView();
                    this.bitField0_ &= -33;
                }
                result.accountGroups_ = this.accountGroups_;
                // builder bit 64 maps to message bit 32, builder bit 128 to message bit 64
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 32;
                }
                result.isBusnessAccountAdmin_ = this.isBusnessAccountAdmin_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 64;
                }
                if (this.subscriptionBuilder_ == null) {
                    result.subscription_ = this.subscription_;
                } else {
                    result.subscription_ = this.subscriptionBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.paxAccountId_ = "";
                this.bitField0_ &= -2;
                this.accountType_ = 1;
                this.bitField0_ &= -3;
                this.email_ = "";
                this.bitField0_ &= -5;
                this.companyUuid_ = "";
                this.bitField0_ &= -9;
                this.companyName_ = "";
                this.bitField0_ &= -17;
                this.accountGroups_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                this.isBusnessAccountAdmin_ = false;
                this.bitField0_ &= -65;
                if (this.subscriptionBuilder_ == null) {
                    this.subscription_ = null;
                } else {
                    this.subscriptionBuilder_.clear();
                }
                this.bitField0_ &= -129;
                return this;
            }

            public Builder clearAccountGroups() {
                this.accountGroups_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                onChanged();
                return this;
            }

            public Builder clearAccountType() {
                this.bitField0_ &= -3;
                this.accountType_ = 1;
                onChanged();
                return this;
            }

            public Builder clearCompanyName() {
                this.bitField0_ &= -17;
                this.companyName_ = PaxAccount.getDefaultInstance().getCompanyName();
                onChanged();
                return this;
            }

            public Builder clearCompanyUuid() {
                this.bitField0_ &= -9;
                this.companyUuid_ = PaxAccount.getDefaultInstance().getCompanyUuid();
                onChanged();
                return this;
            }

            public Builder clearEmail() {
                this.bitField0_ &= -5;
                this.email_ = PaxAccount.getDefaultInstance().getEmail();
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearIsBusnessAccountAdmin() {
                this.bitField0_ &= -65;
                this.isBusnessAccountAdmin_ = false;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearPaxAccountId() {
                this.bitField0_ &= -2;
                this.paxAccountId_ = PaxAccount.getDefaultInstance().getPaxAccountId();
                onChanged();
                return this;
            }

            public Builder clearSubscription() {
                if (this.subscriptionBuilder_ == null) {
                    this.subscription_ = null;
                    onChanged();
                } else {
                    this.subscriptionBuilder_.clear();
                }
                this.bitField0_ &= -129;
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public String getAccountGroups(int index) {
                return (String) this.accountGroups_.get(index);
            }

            public ByteString getAccountGroupsBytes(int index) {
                return this.accountGroups_.getByteString(index);
            }

            public int getAccountGroupsCount() {
                return this.accountGroups_.size();
            }

            public ProtocolStringList getAccountGroupsList() {
                return this.accountGroups_.getUnmodifiableView();
            }

            public AccountType getAccountType() {
                AccountType result = AccountType.valueOf(this.accountType_);
                return result == null ? AccountType.Personal : result;
            }

            public String getCompanyName() {
                Object ref = this.companyName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.companyName_ = s;
                }
                return s;
            }

            public ByteString getCompanyNameBytes() {
                Object ref = this.companyName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.companyName_ = b;
                return b;
            }

            public String getCompanyUuid() {
                Object ref = this.companyUuid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.companyUuid_ = s;
                }
                return s;
            }

            public ByteString getCompanyUuidBytes() {
                Object ref = this.companyUuid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.companyUuid_ = b;
                return b;
            }

            public PaxAccount getDefaultInstanceForType() {
                return PaxAccount.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PaxAccount_proto.internal_static_RemoteClient_PaxAccount_descriptor;
            }

            public String getEmail() {
                Object ref = this.email_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.email_ = s;
                }
                return s;
            }

            public ByteString getEmailBytes() {
                Object ref = this.email_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.email_ = b;
                return b;
            }

            public boolean getIsBusnessAccountAdmin() {
                return this.isBusnessAccountAdmin_;
            }

            public String getPaxAccountId() {
                Object ref = this.paxAccountId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.paxAccountId_ = s;
                }
                return s;
            }

            public ByteString getPaxAccountIdBytes() {
                Object ref = this.paxAccountId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.paxAccountId_ = b;
                return b;
            }

            public Subscription getSubscription() {
                if (this.subscriptionBuilder_ == null) {
                    return this.subscription_ == null ? Subscription.getDefaultInstance() : this.subscription_;
                } else {
                    return (Subscription) this.subscriptionBuilder_.getMessage();
                }
            }

            public Subscription.Builder getSubscriptionBuilder() {
                this.bitField0_ |= 128;
                onChanged();
                return (Subscription.Builder) getSubscriptionFieldBuilder().getBuilder();
            }

            public SubscriptionOrBuilder getSubscriptionOrBuilder() {
                if (this.subscriptionBuilder_ != null) {
                    return (SubscriptionOrBuilder) this.subscriptionBuilder_.getMessageOrBuilder();
                }
                return this.subscription_ == null ? Subscription.getDefaultInstance() : this.subscription_;
            }

            public boolean hasAccountType() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasCompanyName() {
                return (this.bitField0_ & 16) == 16;
            }

            public boolean hasCompanyUuid() {
                return (this.bitField0_ & 8) == 8;
            }

            public boolean hasEmail() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasIsBusnessAccountAdmin() {
                return (this.bitField0_ & 64) == 64;
            }

            public boolean hasPaxAccountId() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasSubscription() {
                return (this.bitField0_ & 128) == 128;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PaxAccount_proto.internal_static_RemoteClient_PaxAccount_fieldAccessorTable.ensureFieldAccessorsInitialized(PaxAccount.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PaxAccount) {
                    return mergeFrom((PaxAccount) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PaxAccount parsedMessage = null;
                try {
                    parsedMessage = (PaxAccount) PaxAccount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PaxAccount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(PaxAccount other) {
                if (other == PaxAccount.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPaxAccountId()) {
                    this.bitField0_ |= 1;
                    this.paxAccountId_ = other.paxAccountId_;
                    onChanged();
                }
                if (other.hasAccountType()) {
                    setAccountType(other.getAccountType());
                }
                if (other.hasEmail()) {
                    this.bitField0_ |= 4;
                    this.email_ = other.email_;
                    onChanged();
                }
                if (other.hasCompanyUuid()) {
                    this.bitField0_ |= 8;
                    this.companyUuid_ = other.companyUuid_;
                    onChanged();
                }
                if (other.hasCompanyName()) {
                    this.bitField0_ |= 16;
                    this.companyName_ = other.companyName_;
                    onChanged();
                }
                if (!other.accountGroups_.isEmpty()) {
                    if (this.accountGroups_.isEmpty()) {
                        this.accountGroups_ = other.accountGroups_;
                        this.bitField0_ &= -33;
                    } else {
                        ensureAccountGroupsIsMutable();
                        this.accountGroups_.addAll(other.accountGroups_);
                    }
                    onChanged();
                }
                if (other.hasIsBusnessAccountAdmin()) {
                    setIsBusnessAccountAdmin(other.getIsBusnessAccountAdmin());
                }
                if (other.hasSubscription()) {
                    mergeSubscription(other.getSubscription());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeSubscription(Subscription value) {
                if (this.subscriptionBuilder_ == null) {
                    if ((this.bitField0_ & 128) != 128 || this.subscription_ == null || this.subscription_ == Subscription.getDefaultInstance()) {
                        this.subscription_ = value;
                    } else {
                        this.subscription_ = Subscription.newBuilder(this.subscription_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.subscriptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder setAccountGroups(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAccountGroupsIsMutable();
                this.accountGroups_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setAccountType(AccountType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.accountType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setCompanyName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.companyName_ = value;
                onChanged();
                return this;
            }

            public Builder setCompanyNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.companyName_ = value;
                onChanged();
                return this;
            }

            public Builder setCompanyUuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.companyUuid_ = value;
                onChanged();
                return this;
            }

            public Builder setCompanyUuidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.companyUuid_ = value;
                onChanged();
                return this;
            }

            public Builder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.email_ = value;
                onChanged();
                return this;
            }

            public Builder setEmailBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.email_ = value;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setIsBusnessAccountAdmin(boolean value) {
                this.bitField0_ |= 64;
                this.isBusnessAccountAdmin_ = value;
                onChanged();
                return this;
            }

            public Builder setPaxAccountId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.paxAccountId_ = value;
                onChanged();
                return this;
            }

            public Builder setPaxAccountIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.paxAccountId_ = value;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setSubscription(Subscription.Builder builderForValue) {
                if (this.subscriptionBuilder_ == null) {
                    this.subscription_ = builderForValue.build();
                    onChanged();
                } else {
                    this.subscriptionBuilder_.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder setSubscription(Subscription value) {
                if (this.subscriptionBuilder_ != null) {
                    this.subscriptionBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.subscription_ = value;
                    onChanged();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface PaxAccountOrBuilder extends MessageOrBuilder {
        String getAccountGroups(int i);

        ByteString getAccountGroupsBytes(int i);

        int getAccountGroupsCount();

        List<String> getAccountGroupsList();

        PaxAccount.AccountType getAccountType();

        String getCompanyName();

        ByteString getCompanyNameBytes();

        String getCompanyUuid();

        ByteString getCompanyUuidBytes();

        String getEmail();

        ByteString getEmailBytes();

        boolean getIsBusnessAccountAdmin();

        String getPaxAccountId();

        ByteString getPaxAccountIdBytes();

        Subscription getSubscription();

        SubscriptionOrBuilder getSubscriptionOrBuilder();

        boolean hasAccountType();

        boolean hasCompanyName();

        boolean hasCompanyUuid();

        boolean hasEmail();

        boolean hasIsBusnessAccountAdmin();

        boolean hasPaxAccountId();

        boolean hasSubscription();
    }

    private static final Descriptors.Descriptor internal_static_RemoteClient_PaxAccount_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PaxAccount_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0010PaxAccount.proto\u0012\fRemoteClient\u001a\u0012Subscription.proto\"\u00ba\u0002\n\nPaxAccount\u0012\u0014\n\fpaxAccountId\u0018\u0001 \u0001(\t\u0012C\n\u000baccountType\u0018\u0002 \u0001(\u000e2$.RemoteClient.PaxAccount.AccountType:\bPersonal\u0012\r\n\u0005email\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bcompanyUuid\u0018\u0004 \u0001(\t\u0012\u0013\n\u000bcompanyName\u0018\u0005 \u0001(\t\u0012\u0015\n\raccountGroups\u0018\u0006 \u0003(\t\u0012$\n\u0015isBusnessAccountAdmin\u0018\u0007 \u0001(\b:\u0005false\u00120\n\fsubscription\u0018\b \u0001(\u000b2\u001a.RemoteClient.Subscription\")\n\u000bAccountType\u0012\f\n\bPersonal\u0010\u0001\u0012\f\n\bBusiness\u0010\u0002B@\n'com.parallels.access.utils.protobuffersB\u0010PaxAccount_proto\u00a2\u0002\u0002RC"};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Subscription_proto.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PaxAccount_proto.descriptor = root;
                return null;
            }
        });
        internal_static_RemoteClient_PaxAccount_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_RemoteClient_PaxAccount_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_PaxAccount_descriptor, new String[]{"PaxAccountId", "AccountType", "Email", "CompanyUuid", "CompanyName", "AccountGroups", "IsBusnessAccountAdmin", "Subscription"});
        Subscription_proto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
