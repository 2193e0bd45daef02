package com.seltevio.access.utils.protobuffers;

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

public final class RdpSessionInfo_proto {

	private RdpSessionInfo_proto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
		registerAllExtensions((ExtensionRegistryLite) registry);
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static final class RdpSessionInfo extends GeneratedMessageV3
			implements
			RdpSessionInfoOrBuilder {
		private static final long serialVersionUID = 0L;
		private static final com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo DEFAULT_INSTANCE;
		public static final Parser<RdpSessionInfo>
			PARSER = new AbstractParser<RdpSessionInfo>() {
			@Override
            public RdpSessionInfo parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new RdpSessionInfo(input, extensionRegistry);
			}
		};

		public static Parser<RdpSessionInfo> parser() {
			return PARSER;
		}

		@Override
		public Parser<RdpSessionInfo> getParserForType() {
			return PARSER;
		}

		public static final int ADDRESS_FIELD_NUMBER = 1;
		public static final int PORT_FIELD_NUMBER = 2;
		public static final int DESKTOPWIDTH_FIELD_NUMBER = 3;
		public static final int DESKTOPHEIGHT_FIELD_NUMBER = 4;
		public static final int COLORDEPTH_FIELD_NUMBER = 5;
		public static final int SECURITYPROTOCOL_FIELD_NUMBER = 6;
		public static final int CODEC_FIELD_NUMBER = 7;
		public static final int RASVERSION_FIELD_NUMBER = 8;
		public static final int GATEWAYADDRESS_FIELD_NUMBER = 9;
		public static final int GATEWAYPORT_FIELD_NUMBER = 10;
		private int bitField0_;
		private volatile Object address_;
		private int port_;
		private int desktopWidth_;
		private int desktopHeight_;
		private int colorDepth_;
		private volatile Object securityProtocol_;
		private volatile Object codec_;
		private volatile Object rasVersion_;
		private volatile Object gatewayAddress_;
		private int gatewayPort_;
		private byte memoizedIsInitialized;

		private RdpSessionInfo(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		private RdpSessionInfo() {
			memoizedIsInitialized = -1;
			address_ = "";
			port_ = 0;
			desktopWidth_ = 0;
			desktopHeight_ = 0;
			colorDepth_ = 0;
			securityProtocol_ = "";
			codec_ = "";
			rasVersion_ = "";
			gatewayAddress_ = "";
			gatewayPort_ = 0;
		}

		@Override
        public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private RdpSessionInfo(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000001;
							address_ = bs;
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							port_ = input.readInt32();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							desktopWidth_ = input.readInt32();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							desktopHeight_ = input.readInt32();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							colorDepth_ = input.readInt32();
							break;
						}
						case 50: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000020;
							securityProtocol_ = bs;
							break;
						}
						case 58: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000040;
							codec_ = bs;
							break;
						}
						case 66: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000080;
							rasVersion_ = bs;
							break;
						}
						case 74: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000100;
							gatewayAddress_ = bs;
							break;
						}
						case 80: {
							bitField0_ |= 0x00000200;
							gatewayPort_ = input.readInt32();
							break;
						}
						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.internal_static_RemoteClient_RdpSessionInfo_descriptor;
		}

		@Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
			return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
					com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.class, com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.Builder.class);
		}

		@Override
        public boolean hasAddress() {
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
        public String getAddress() {
			Object ref = address_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				address_ = s;
			}
			return s;
		}

		@Override
        public ByteString getAddressBytes() {
			Object ref = address_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				address_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		@Override
        public boolean hasPort() {
			return (bitField0_ & 0x00000002) == 0x00000002;
		}

		@Override
		public int getPort() {
			return port_;
		}

		@Override
		public boolean hasDesktopWidth() {
			return (bitField0_ & 0x00000004) == 0x00000004;
		}

		@Override
		public int getDesktopWidth() {
			return desktopWidth_;
		}

		@Override
		public boolean hasDesktopHeight() {
			return (bitField0_ & 0x00000008) == 0x00000008;
		}

		@Override
		public int getDesktopHeight() {
			return desktopHeight_;
		}

		@Override
		public boolean hasColorDepth() {
			return (bitField0_ & 0x00000010) == 0x00000010;
		}

		@Override
		public int getColorDepth() {
			return colorDepth_;
		}

		@Override
		public boolean hasSecurityProtocol() {
			return (bitField0_ & 0x00000020) == 0x00000020;
		}

		@Override
		public String getSecurityProtocol() {
			Object ref = securityProtocol_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				securityProtocol_ = s;
			}
			return s;
		}

		@Override
		public ByteString getSecurityProtocolBytes() {
			Object ref = securityProtocol_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				securityProtocol_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		@Override
		public boolean hasCodec() {
			return (bitField0_ & 0x00000040) == 0x00000040;
		}

		@Override
		public String getCodec() {
			Object ref = codec_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				codec_ = s;
			}
			return s;
		}

		@Override
		public ByteString getCodecBytes() {
			Object ref = codec_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				codec_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		@Override
		public boolean hasRasVersion() {
			return (bitField0_ & 0x00000080) == 0x00000080;
		}

		@Override
		public String getRasVersion() {
			Object ref = rasVersion_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				rasVersion_ = s;
			}
			return s;
		}

		@Override
		public ByteString getRasVersionBytes() {
			Object ref = rasVersion_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				rasVersion_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		@Override
		public boolean hasGatewayAddress() {
			return (bitField0_ & 0x00000100) == 0x00000100;
		}

		@Override
		public String getGatewayAddress() {
			Object ref = gatewayAddress_;
			if (ref instanceof String) {
				return (String) ref;
			}
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				gatewayAddress_ = s;
			}
			return s;
		}

		@Override
        public ByteString getGatewayAddressBytes() {
			Object ref = gatewayAddress_;
			if (ref instanceof String) {
				ByteString b = ByteString
						.copyFromUtf8((String) ref);
				gatewayAddress_ = b;
				return b;
			}
			return (ByteString) ref;
		}

		@Override
		public boolean hasGatewayPort() {
			return (bitField0_ & 0x00000200) == 0x00000200;
		}

		@Override
		public int getGatewayPort() {
			return gatewayPort_;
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

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				GeneratedMessageV3.writeString(output, 1, address_);
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.writeInt32(2, port_);
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				output.writeInt32(3, desktopWidth_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				output.writeInt32(4, desktopHeight_);
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				output.writeInt32(5, colorDepth_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				GeneratedMessageV3.writeString(output, 6, securityProtocol_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				GeneratedMessageV3.writeString(output, 7, codec_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				GeneratedMessageV3.writeString(output, 8, rasVersion_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				GeneratedMessageV3.writeString(output, 9, gatewayAddress_);
			}
			if ((bitField0_ & 0x00000200) == 0x00000200) {
				output.writeInt32(10, gatewayPort_);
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
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += GeneratedMessageV3.computeStringSize(1, address_);
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += CodedOutputStream
						.computeInt32Size(2, port_);
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size += CodedOutputStream
						.computeInt32Size(3, desktopWidth_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				size += CodedOutputStream
						.computeInt32Size(4, desktopHeight_);
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				size += CodedOutputStream
						.computeInt32Size(5, colorDepth_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				size += GeneratedMessageV3.computeStringSize(6, securityProtocol_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				size += GeneratedMessageV3.computeStringSize(7, codec_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				size += GeneratedMessageV3.computeStringSize(8, rasVersion_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				size += GeneratedMessageV3.computeStringSize(9, gatewayAddress_);
			}
			if ((bitField0_ & 0x00000200) == 0x00000200) {
				size += CodedOutputStream
						.computeInt32Size(10, gatewayPort_);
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
			if (!(obj instanceof com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo)) {
				return super.equals(obj);
			}
			com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo other = (com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo) obj;

			boolean result = true;
			result = result && (hasAddress() == other.hasAddress());
			if (hasAddress()) {
				result = result && getAddress()
						.equals(other.getAddress());
			}
			result = result && (hasPort() == other.hasPort());
			if (hasPort()) {
				result = result && (getPort() == other.getPort());
			}
			result = result && (hasDesktopWidth() == other.hasDesktopWidth());
			if (hasDesktopWidth()) {
				result = result && (getDesktopWidth() == other.getDesktopWidth());
			}
			result = result && (hasDesktopHeight() == other.hasDesktopHeight());
			if (hasDesktopHeight()) {
				result = result && (getDesktopHeight() == other.getDesktopHeight());
			}
			result = result && (hasColorDepth() == other.hasColorDepth());
			if (hasColorDepth()) {
				result = result && (getColorDepth() == other.getColorDepth());
			}
			result = result && (hasSecurityProtocol() == other.hasSecurityProtocol());
			if (hasSecurityProtocol()) {
				result = result && getSecurityProtocol()
						.equals(other.getSecurityProtocol());
			}
			result = result && (hasCodec() == other.hasCodec());
			if (hasCodec()) {
				result = result && getCodec()
						.equals(other.getCodec());
			}
			result = result && (hasRasVersion() == other.hasRasVersion());
			if (hasRasVersion()) {
				result = result && getRasVersion()
						.equals(other.getRasVersion());
			}
			result = result && (hasGatewayAddress() == other.hasGatewayAddress());
			if (hasGatewayAddress()) {
				result = result && getGatewayAddress()
						.equals(other.getGatewayAddress());
			}
			result = result && (hasGatewayPort() == other.hasGatewayPort());
			if (hasGatewayPort()) {
				result = result && (getGatewayPort() == other.getGatewayPort());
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
			hash = 19 * hash + getDescriptor().hashCode();
			if (hasAddress()) {
				hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
				hash = (53 * hash) + getAddress().hashCode();
			}
			if (hasPort()) {
				hash = (37 * hash) + PORT_FIELD_NUMBER;
				hash = (53 * hash) + getPort();
			}
			if (hasDesktopWidth()) {
				hash = (37 * hash) + DESKTOPWIDTH_FIELD_NUMBER;
				hash = (53 * hash) + getDesktopWidth();
			}
			if (hasDesktopHeight()) {
				hash = (37 * hash) + DESKTOPHEIGHT_FIELD_NUMBER;
				hash = (53 * hash) + getDesktopHeight();
			}
			if (hasColorDepth()) {
				hash = (37 * hash) + COLORDEPTH_FIELD_NUMBER;
				hash = (53 * hash) + getColorDepth();
			}
			if (hasSecurityProtocol()) {
				hash = (37 * hash) + SECURITYPROTOCOL_FIELD_NUMBER;
				hash = (53 * hash) + getSecurityProtocol().hashCode();
			}
			if (hasCodec()) {
				hash = (37 * hash) + CODEC_FIELD_NUMBER;
				hash = (53 * hash) + getCodec().hashCode();
			}
			if (hasRasVersion()) {
				hash = (37 * hash) + RASVERSION_FIELD_NUMBER;
				hash = (53 * hash) + getRasVersion().hashCode();
			}
			if (hasGatewayAddress()) {
				hash = (37 * hash) + GATEWAYADDRESS_FIELD_NUMBER;
				hash = (53 * hash) + getGatewayAddress().hashCode();
			}
			if (hasGatewayPort()) {
				hash = (37 * hash) + GATEWAYPORT_FIELD_NUMBER;
				hash = (53 * hash) + getGatewayPort();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input);
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageV3
					.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
        public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public Builder newBuilderForType(
				BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
        public com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE = new com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo();
		}

		public static final class Builder
				extends GeneratedMessageV3.Builder<Builder>
				implements
				com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfoOrBuilder {
			private int bitField0_;
			private Object address_ = "";
			private int port_;
			private int desktopWidth_;
			private int desktopHeight_;
			private int colorDepth_;
			private Object securityProtocol_ = "";
			private Object codec_ = "";
			private Object rasVersion_ = "";
			private Object gatewayAddress_ = "";
			private int gatewayPort_;

			public static final Descriptors.Descriptor getDescriptor() {
				return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.internal_static_RemoteClient_RdpSessionInfo_descriptor;
			}

			@Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
				return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
						com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.class, com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public Builder clear() {
				super.clear();
				address_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				port_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				desktopWidth_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				desktopHeight_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				colorDepth_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				securityProtocol_ = "";
				bitField0_ = (bitField0_ & ~0x00000020);
				codec_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				rasVersion_ = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				gatewayAddress_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				gatewayPort_ = 0;
				bitField0_ = (bitField0_ & ~0x00000200);
				return this;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.internal_static_RemoteClient_RdpSessionInfo_descriptor;
			}

			@Override
            public com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo getDefaultInstanceForType() {
				return com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.getDefaultInstance();
			}

			@Override
            public com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo build() {
				com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
            public com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo buildPartial() {
				com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo result = new com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.address_ = address_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.port_ = port_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.desktopWidth_ = desktopWidth_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.desktopHeight_ = desktopHeight_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.colorDepth_ = colorDepth_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.securityProtocol_ = securityProtocol_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.codec_ = codec_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.rasVersion_ = rasVersion_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.gatewayAddress_ = gatewayAddress_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.gatewayPort_ = gatewayPort_;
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
					int index,
					Object value) {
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
				if (other instanceof com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo) {
					return mergeFrom((com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo other) {
				if (other == com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.getDefaultInstance()) {
					return this;
				}
				if (other.hasAddress()) {
					bitField0_ |= 0x00000001;
					address_ = other.address_;
					onChanged();
				}
				if (other.hasPort()) {
					setPort(other.getPort());
				}
				if (other.hasDesktopWidth()) {
					setDesktopWidth(other.getDesktopWidth());
				}
				if (other.hasDesktopHeight()) {
					setDesktopHeight(other.getDesktopHeight());
				}
				if (other.hasColorDepth()) {
					setColorDepth(other.getColorDepth());
				}
				if (other.hasSecurityProtocol()) {
					bitField0_ |= 0x00000020;
					securityProtocol_ = other.securityProtocol_;
					onChanged();
				}
				if (other.hasCodec()) {
					bitField0_ |= 0x00000040;
					codec_ = other.codec_;
					onChanged();
				}
				if (other.hasRasVersion()) {
					bitField0_ |= 0x00000080;
					rasVersion_ = other.rasVersion_;
					onChanged();
				}
				if (other.hasGatewayAddress()) {
					bitField0_ |= 0x00000100;
					gatewayAddress_ = other.gatewayAddress_;
					onChanged();
				}
				if (other.hasGatewayPort()) {
					setGatewayPort(other.getGatewayPort());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
            public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo parsedMessage = null;
				try {
					parsedMessage = com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
            public boolean hasAddress() {
				return (bitField0_ & 0x00000001) == 0x00000001;
			}

			@Override
            public String getAddress() {
				Object ref = address_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						address_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
            public ByteString getAddressBytes() {
				Object ref = address_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					address_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setAddress(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000001;
				address_ = value;
				onChanged();
				return this;
			}

			public Builder clearAddress() {
				bitField0_ = (bitField0_ & ~0x00000001);
				address_ = getDefaultInstance().getAddress();
				onChanged();
				return this;
			}

			public Builder setAddressBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000001;
				address_ = value;
				onChanged();
				return this;
			}

			@Override
            public boolean hasPort() {
				return (bitField0_ & 0x00000002) == 0x00000002;
			}

			@Override
            public int getPort() {
				return port_;
			}

			public Builder setPort(int value) {
				bitField0_ |= 0x00000002;
				port_ = value;
				onChanged();
				return this;
			}

			public Builder clearPort() {
				bitField0_ = (bitField0_ & ~0x00000002);
				port_ = 0;
				onChanged();
				return this;
			}

			@Override
            public boolean hasDesktopWidth() {
				return (bitField0_ & 0x00000004) == 0x00000004;
			}

			@Override
            public int getDesktopWidth() {
				return desktopWidth_;
			}

			public Builder setDesktopWidth(int value) {
				bitField0_ |= 0x00000004;
				desktopWidth_ = value;
				onChanged();
				return this;
			}

			public Builder clearDesktopWidth() {
				bitField0_ = (bitField0_ & ~0x00000004);
				desktopWidth_ = 0;
				onChanged();
				return this;
			}

			@Override
            public boolean hasDesktopHeight() {
				return (bitField0_ & 0x00000008) == 0x00000008;
			}

			@Override
            public int getDesktopHeight() {
				return desktopHeight_;
			}

			public Builder setDesktopHeight(int value) {
				bitField0_ |= 0x00000008;
				desktopHeight_ = value;
				onChanged();
				return this;
			}

			public Builder clearDesktopHeight() {
				bitField0_ = (bitField0_ & ~0x00000008);
				desktopHeight_ = 0;
				onChanged();
				return this;
			}

			@Override
            public boolean hasColorDepth() {
				return (bitField0_ & 0x00000010) == 0x00000010;
			}

			@Override
            public int getColorDepth() {
				return colorDepth_;
			}

			public Builder setColorDepth(int value) {
				bitField0_ |= 0x00000010;
				colorDepth_ = value;
				onChanged();
				return this;
			}

			public Builder clearColorDepth() {
				bitField0_ = (bitField0_ & ~0x00000010);
				colorDepth_ = 0;
				onChanged();
				return this;
			}

			@Override
            public boolean hasSecurityProtocol() {
				return (bitField0_ & 0x00000020) == 0x00000020;
			}

			@Override
            public String getSecurityProtocol() {
				Object ref = securityProtocol_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						securityProtocol_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
            public ByteString getSecurityProtocolBytes() {
				Object ref = securityProtocol_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					securityProtocol_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setSecurityProtocol(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000020;
				securityProtocol_ = value;
				onChanged();
				return this;
			}

			public Builder clearSecurityProtocol() {
				bitField0_ = (bitField0_ & ~0x00000020);
				securityProtocol_ = getDefaultInstance().getSecurityProtocol();
				onChanged();
				return this;
			}

			public Builder setSecurityProtocolBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000020;
				securityProtocol_ = value;
				onChanged();
				return this;
			}

			@Override
            public boolean hasCodec() {
				return (bitField0_ & 0x00000040) == 0x00000040;
			}

			@Override
            public String getCodec() {
				Object ref = codec_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						codec_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
            public ByteString getCodecBytes() {
				Object ref = codec_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					codec_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setCodec(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				codec_ = value;
				onChanged();
				return this;
			}

			public Builder clearCodec() {
				bitField0_ = (bitField0_ & ~0x00000040);
				codec_ = getDefaultInstance().getCodec();
				onChanged();
				return this;
			}

			public Builder setCodecBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				codec_ = value;
				onChanged();
				return this;
			}

			@Override
            public boolean hasRasVersion() {
				return (bitField0_ & 0x00000080) == 0x00000080;
			}

			@Override
            public String getRasVersion() {
				Object ref = rasVersion_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						rasVersion_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
            public ByteString getRasVersionBytes() {
				Object ref = rasVersion_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					rasVersion_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setRasVersion(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000080;
				rasVersion_ = value;
				onChanged();
				return this;
			}

			public Builder clearRasVersion() {
				bitField0_ = (bitField0_ & ~0x00000080);
				rasVersion_ = getDefaultInstance().getRasVersion();
				onChanged();
				return this;
			}

			public Builder setRasVersionBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000080;
				rasVersion_ = value;
				onChanged();
				return this;
			}

			@Override
			public boolean hasGatewayAddress() {
				return (bitField0_ & 0x00000100) == 0x00000100;
			}

			@Override
            public String getGatewayAddress() {
				Object ref = gatewayAddress_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						gatewayAddress_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			@Override
            public ByteString getGatewayAddressBytes() {
				Object ref = gatewayAddress_;
				if (ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String) ref);
					gatewayAddress_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			public Builder setGatewayAddress(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				gatewayAddress_ = value;
				onChanged();
				return this;
			}

			public Builder clearGatewayAddress() {
				bitField0_ = (bitField0_ & ~0x00000100);
				gatewayAddress_ = getDefaultInstance().getGatewayAddress();
				onChanged();
				return this;
			}

			public Builder setGatewayAddressBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				gatewayAddress_ = value;
				onChanged();
				return this;
			}

			@Override
            public boolean hasGatewayPort() {
				return (bitField0_ & 0x00000200) == 0x00000200;
			}

			@Override
            public int getGatewayPort() {
				return gatewayPort_;
			}

			public Builder setGatewayPort(int value) {
				bitField0_ |= 0x00000200;
				gatewayPort_ = value;
				onChanged();
				return this;
			}

			public Builder clearGatewayPort() {
				bitField0_ = (bitField0_ & ~0x00000200);
				gatewayPort_ = 0;
				onChanged();
				return this;
			}

			@Override
			public final Builder setUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(
					UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
		}
	}

	public interface RdpSessionInfoOrBuilder
			extends
			MessageOrBuilder {
		boolean hasAddress();

		String getAddress();

		ByteString getAddressBytes();

		boolean hasPort();

		int getPort();

		boolean hasDesktopWidth();

		int getDesktopWidth();

		boolean hasDesktopHeight();

		int getDesktopHeight();

		boolean hasColorDepth();

		int getColorDepth();

		boolean hasSecurityProtocol();

		String getSecurityProtocol();

		ByteString getSecurityProtocolBytes();

		boolean hasCodec();

		String getCodec();

		ByteString getCodecBytes();

		boolean hasRasVersion();

		String getRasVersion();

		ByteString getRasVersionBytes();

		boolean hasGatewayAddress();

		String getGatewayAddress();

		ByteString getGatewayAddressBytes();

		boolean hasGatewayPort();

		int getGatewayPort();
	}

	private static final Descriptors.Descriptor internal_static_RemoteClient_RdpSessionInfo_descriptor;

	private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;

	static {
		String[] descriptorData = {
			"\n\024RdpSessionInfo.proto\022\014RemoteClient\"\332\001\n" +
			"\016RdpSessionInfo\022\017\n" +
			"\007address\030\001 \001(\t\022\f\n" +
			"\004port\030\002 \001(\005\022\024\n" +
			"\014desktopWidth\030\003 \001(\005\022\025\n" +
			"\rdesktopHeight\030\004 \001(\005\022\022\n" +
			"\n" +
			"colorDepth\030\005 \001(\005\022\030\n" +
			"\020securityProtocol\030\006 \001(\t\022\r\n" +
			"\005codec\030\007 \001(\t\022\022\n" +
			"\n" +
			"rasVersion\030\b \001(\t\022\026\n" +
			"\016gatewayAddress\030\t \001(\t\022\023\n" +
			"\u000bgatewayPort\030\n" +
			" \001(\005BC\n" +
			"&com.seltevio.access.utils.protobuffersB\024RdpSessionInfo_proto\u00a2\002\002RC"
		};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
            public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] {
				}, assigner);
		internal_static_RemoteClient_RdpSessionInfo_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_RemoteClient_RdpSessionInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				internal_static_RemoteClient_RdpSessionInfo_descriptor,
				new String[] {
				"Address",
				"Port",
				"DesktopWidth",
				"DesktopHeight",
				"ColorDepth",
				"SecurityProtocol",
				"Codec",
				"RasVersion",
				"GatewayAddress",
				"GatewayPort",
			});
	}
}
