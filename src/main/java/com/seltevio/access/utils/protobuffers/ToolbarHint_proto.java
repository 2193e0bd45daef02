package com.seltevio.access.utils.protobuffers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ToolbarHint_proto
{
    private ToolbarHint_proto()
    {
    }

    public interface ToolbarHintOrBuilder extends MessageOrBuilder
    {
        boolean hasTop();

        int getTop();

        boolean hasBottom();

        int getBottom();

        boolean hasLeft();

        int getLeft();

        boolean hasRight();

        int getRight();
    }

    public static final class ToolbarHint extends GeneratedMessageV3 implements ToolbarHintOrBuilder
    {
        private static final long serialVersionUID = 0L;
        private ToolbarHint(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ToolbarHint()
        {
            memoizedIsInitialized = -1;
            top_ = 0;
            bottom_ = 0;
            left_ = 0;
            right_ = 0;
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        private ToolbarHint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try
            {
                while (!done)
                {
                    try
                    {
                        int tag = input.readTag();
                        switch (tag)
                        {
                            case 8:
                                bitField0_ |= 1;
                                top_ = input.readInt32();
                                break;
                            case 16:
                                bitField0_ |= 2;
                                bottom_ = input.readInt32();
                                break;
                            case 24:
                                bitField0_ |= 4;
                                left_ = input.readInt32();
                                break;
                            case 32:
                                bitField0_ |= 8;
                                right_ = input.readInt32();
                                break;
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                        }
                    }
                    catch (InvalidProtocolBufferException exception)
                    {
                        throw exception.setUnfinishedMessage(this);
                    }
                    catch (IOException ex)
                    {
                        throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
                    }
                }
            }
            finally
            {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return ToolbarHint_proto.internal_static_RemoteClient_ToolbarHint_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ToolbarHint_proto.internal_static_RemoteClient_ToolbarHint_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ToolbarHint.class,
                            ToolbarHint.Builder.class);
        }

        private int bitField0_;
        public static final int TOP_FIELD_NUMBER = 1;
        private int top_;

        public boolean hasTop()
        {
            return (bitField0_ & 1) == 1;
        }

        public int getTop()
        {
            return top_;
        }

        public static final int BOTTOM_FIELD_NUMBER = 2;
        private int bottom_;

        public boolean hasBottom()
        {
            return (bitField0_ & 2) == 2;
        }

        public int getBottom()
        {
            return bottom_;
        }

        public static final int LEFT_FIELD_NUMBER = 3;
        private int left_;

        public boolean hasLeft()
        {
            return (bitField0_ & 4) == 4;
        }

        public int getLeft()
        {
            return left_;
        }

        public static final int RIGHT_FIELD_NUMBER = 4;
        private int right_;

        public boolean hasRight()
        {
            return (bitField0_ & 8) == 8;
        }

        public int getRight() {
            return right_;
        }

        private byte memoizedIsInitialized;
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else {
                if (isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException
        {
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, top_);
            }

            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, bottom_);
            }

            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, left_);
            }

            if ((bitField0_ & 8) == 8) {
                output.writeInt32(4, right_);
            }

            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            } else {
                int size = 0;
                if ((bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeInt32Size(1, top_);
                }

                if ((bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, bottom_);
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, left_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, right_);
                }

                size += unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj)
        {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ToolbarHint)) {
                return super.equals(obj);
            } else {
                ToolbarHint other = (ToolbarHint)obj;
                boolean equals = this.hasTop() == other.hasTop();
                if (this.hasTop()) {
                    equals = equals && this.getTop() == other.getTop();
                }

                equals = equals && this.hasBottom() == other.hasBottom();
                if (this.hasBottom()) {
                    equals = equals && this.getBottom() == other.getBottom();
                }

                equals = equals && this.hasLeft() == other.hasLeft();
                if (this.hasLeft()) {
                    equals = equals && this.getLeft() == other.getLeft();
                }

                equals = equals && this.hasRight() == other.hasRight();
                if (this.hasRight()) {
                    equals = equals && this.getRight() == other.getRight();
                }

                if (!equals) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode()
        {
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasTop()) {
                    hash = 53 * (37 * hash + 1) + this.getTop();
                }

                if (this.hasBottom()) {
                    hash = 53 * (37 * hash + 2) + this.getBottom();
                }

                if (this.hasLeft()) {
                    hash = 53 * (37 * hash + 3) + this.getLeft();
                }

                if (this.hasRight()) {
                    hash = 53 * (37 * hash + 4) + this.getRight();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ToolbarHint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ToolbarHint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ToolbarHint parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ToolbarHint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ToolbarHint parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static ToolbarHint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ToolbarHint parseFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ToolbarHint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ToolbarHint parseDelimitedFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ToolbarHint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ToolbarHint parseFrom(CodedInputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ToolbarHint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static ToolbarHint.Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ToolbarHint.Builder newBuilder(ToolbarHint prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static ToolbarHint getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        private static final ToolbarHint DEFAULT_INSTANCE = new ToolbarHint();
        public static Parser<ToolbarHint> parser() { return PARSER; }
        public static final Parser<ToolbarHint> PARSER = new AbstractParser<ToolbarHint>() {
            public ToolbarHint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new ToolbarHint(input, extensionRegistry); }
        };

        public Parser<ToolbarHint> getParserForType() { return PARSER; }

        public ToolbarHint getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ToolbarHintOrBuilder
        {
            private int bitField0_;
            private int top_;
            private int bottom_;
            private int left_;
            private int right_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return ToolbarHint_proto.internal_static_RemoteClient_ToolbarHint_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return ToolbarHint_proto.internal_static_RemoteClient_ToolbarHint_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ToolbarHint.class,
                                ToolbarHint.Builder.class);
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public Builder clear()
            {
                super.clear();
                top_ = 0;
                bitField0_ = bitField0_ & -2;
                bottom_ = 0;
                bitField0_ = bitField0_ & -3;
                left_ = 0;
                bitField0_ = bitField0_ & -5;
                right_ = 0;
                bitField0_ = bitField0_ & -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return ToolbarHint_proto.internal_static_RemoteClient_ToolbarHint_descriptor;
            }

            public ToolbarHint getDefaultInstanceForType()
            {
                return ToolbarHint.getDefaultInstance();
            }

            public ToolbarHint build()
            {
                ToolbarHint result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ToolbarHint buildPartial()
            {
                ToolbarHint result = new ToolbarHint(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.top_ = top_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.bottom_ = bottom_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.left_ = left_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.right_ = right_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder clone()
            {
                return (Builder)super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder)super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other)
            {
                return other instanceof ToolbarHint ? this.mergeFrom((ToolbarHint)other) : (Builder)super.mergeFrom(other);
            }

            public Builder mergeFrom(ToolbarHint other)
            {
                if (other == ToolbarHint.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTop()) {
                        this.setTop(other.getTop());
                    }

                    if (other.hasBottom()) {
                        this.setBottom(other.getBottom());
                    }

                    if (other.hasLeft()) {
                        this.setLeft(other.getLeft());
                    }

                    if (other.hasRight()) {
                        this.setRight(other.getRight());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                ToolbarHint parsedMessage = null;

                try {
                    parsedMessage = ToolbarHint.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException ex) {
                    parsedMessage = (ToolbarHint)ex.getUnfinishedMessage();
                    throw ex.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasTop()
            {
                return (bitField0_ & 1) == 1;
            }

            public int getTop()
            {
                return top_;
            }

            public Builder setTop(int value)
            {
                bitField0_ |= 1;
                top_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTop()
            {
                bitField0_ = bitField0_ & -2;
                top_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasBottom()
            {
                return (bitField0_ & 2) == 2;
            }

            public int getBottom()
            {
                return bottom_;
            }

            public Builder setBottom(int value)
            {
                bitField0_ |= 2;
                bottom_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearBottom()
            {
                bitField0_ = bitField0_ & -3;
                bottom_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasLeft()
            {
                return (bitField0_ & 4) == 4;
            }

            public int getLeft()
            {
                return left_;
            }

            public Builder setLeft(int value)
            {
                bitField0_ |= 4;
                left_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLeft()
            {
                bitField0_ = bitField0_ & -5;
                left_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasRight()
            {
                return (bitField0_ & 8) == 8;
            }

            public int getRight()
            {
                return right_;
            }

            public Builder setRight(int value)
            {
                bitField0_ |= 8;
                right_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRight()
            {
                bitField0_ = bitField0_ & -9;
                right_ = 0;
                this.onChanged();
                return this;
            }
        }
    }


    private static final Descriptors.Descriptor internal_static_RemoteClient_ToolbarHint_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_ToolbarHint_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry)
    {
        ToolbarHint_proto.registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }

    static {
        String[] descriptorData = new String[] { "\n\u0011ToolbarHint.proto\u0012\fRemoteClient\"S\n\u000bToolbarHint\u0012\u000e\n\u0003top\u0018\u0001 \u0001(\u0005:\u00010\u0012\u0011\n\u0006bottom\u0018\u0002 \u0001(\u0005:\u00010\u0012\u000f\n\u0004left\u0018\u0003 \u0001(\u0005:\u00010\u0012\u0010\n\u0005right\u0018\u0004 \u0001(\u0005:\u00010BA\n\'com.parallels.access.utils.protobuffersB\u0011ToolbarHint_proto\u00a2\u0002\u0002RC" };

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_RemoteClient_ToolbarHint_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[] { "Top", "Bottom", "Left", "Right" };
        internal_static_RemoteClient_ToolbarHint_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_ToolbarHint_descriptor, fieldNames);
    }
}
