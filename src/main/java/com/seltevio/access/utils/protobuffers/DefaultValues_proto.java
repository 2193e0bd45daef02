package com.seltevio.access.utils.protobuffers;

import java.io.InputStream;
import java.util.Objects;

public final class DefaultValues_proto {

	private DefaultValues_proto() {
	}

	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
		registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
	}

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	private static final com.google.protobuf.Descriptors.Descriptor internal_static_RemoteClient_DefaultValues_descriptor;

	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_DefaultValues_fieldAccessorTable;

	private static final com.google.protobuf.Descriptors.Descriptor internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;

	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable;

	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	static {
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// Serialized descriptor of DefaultValues.proto
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\u0013DefaultValues.proto\u0012\fRemoteClient\u001a\u000fVideoMode.proto\u001a\u0016VideoModeOptions.proto\u001a\u0017RasServerSettings.proto\"\u0082\u0003\n\rDefaultValues\u0012+\n\nvideoModes\u0018\u0001 \u0003(\u000b2\u0017.RemoteClient.VideoMode\u00128\n\u0010videoModeOptions\u0018\u0002 \u0001(\u000b2\u001e.RemoteClient.VideoModeOptions\u0012?\n\u000bexperiences\u0018\u0003 \u0003(\u000b2*.RemoteClient.RasServerSettings.Experience\u0012P\n\u0015videoFrameConstraints\u0018\u0004 \u0001(\u000b21.RemoteClient.DefaultValues.VideoFrameConstraints\u001aw\n\u0015VideoFrameConstraints\u0012\u0015\n\bminWidth\u0018\u0001 \u0001(\u0005:\u0003200\u0012\u0016\n\bmaxWidth\u0018\u0002 \u0001(\u0005:\u00044096\u0012\u0016\n\tminHeight\u0018\u0003 \u0001(\u0005:\u0003200\u0012\u0017\n\tmaxHeight\u0018\u0004 \u0001(\u0005:\u00042048BC\n'com.parallels.access.utils.protobuffersB\u0013DefaultValues_proto\u00a2\u0002\u0002RC" },
				new com.google.protobuf.Descriptors.FileDescriptor[] { com.seltevio.access.utils.protobuffers.VideoMode_proto.getDescriptor(), com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.getDescriptor(),
						com.seltevio.access.utils.protobuffers.RasServerSettings_proto.getDescriptor(), }, assigner);
		internal_static_RemoteClient_DefaultValues_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_RemoteClient_DefaultValues_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_DefaultValues_descriptor,
				new String[] { "VideoModes", "VideoModeOptions", "Experiences", "VideoFrameConstraints", });
		internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor = internal_static_RemoteClient_DefaultValues_descriptor.getNestedTypes().get(0);
		internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor,
				new String[] { "MinWidth", "MaxWidth", "MinHeight", "MaxHeight", });
		com.seltevio.access.utils.protobuffers.VideoMode_proto.getDescriptor();
		com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.getDescriptor();
		com.seltevio.access.utils.protobuffers.RasServerSettings_proto.getDescriptor();
	}

	@SuppressWarnings("serial")
	public static final class DefaultValues extends com.google.protobuf.GeneratedMessageV3 implements DefaultValuesOrBuilder {

		private DefaultValues(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private DefaultValues() {
			videoModes_ = java.util.Collections.emptyList();
			experiences_ = java.util.Collections.emptyList();
		}

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		private DefaultValues(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			Objects.requireNonNull(extensionRegistry);
			int mutable_bitField0_ = 0;
			final com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
							videoModes_ = new java.util.ArrayList<VideoMode_proto.VideoMode>();
							mutable_bitField0_ |= 0x00000001;
						}
						videoModes_.add(input.readMessage(VideoMode_proto.VideoMode.PARSER, extensionRegistry));
						break;
					}
					case 18: {
						VideoModeOptions_proto.VideoModeOptions.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = videoModeOptions_.toBuilder();
						}
						videoModeOptions_ = input.readMessage(VideoModeOptions_proto.VideoModeOptions.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(videoModeOptions_);
							videoModeOptions_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					case 26: {
						if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
							experiences_ = new java.util.ArrayList<RasServerSettings_proto.RasServerSettings.Experience>();
							mutable_bitField0_ |= 0x00000004;
						}
						experiences_.add(input.readMessage(RasServerSettings_proto.RasServerSettings.Experience.PARSER, extensionRegistry));
						break;
					}
					case 34: {
						VideoFrameConstraints.Builder subBuilder = null;
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = videoFrameConstraints_.toBuilder();
						}
						videoFrameConstraints_ = input.readMessage(VideoFrameConstraints.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(videoFrameConstraints_);
							videoFrameConstraints_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
					videoModes_ = java.util.Collections.unmodifiableList(videoModes_);
				}
				if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
					experiences_ = java.util.Collections.unmodifiableList(experiences_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_descriptor;
		}

		@Override
		public FieldAccessorTable internalGetFieldAccessorTable() {
			return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_fieldAccessorTable.ensureFieldAccessorsInitialized(DefaultValues.class, Builder.class);
		}

		private int bitField0_;

		public static final int VIDEOMODES_FIELD_NUMBER = 1;

		private java.util.List<VideoMode_proto.VideoMode> videoModes_;

		public java.util.List<VideoMode_proto.VideoMode> getVideoModesList() {
			return videoModes_;
		}

		public java.util.List<? extends VideoMode_proto.VideoModeOrBuilder> getVideoModesOrBuilderList() {
			return videoModes_;
		}

		public int getVideoModesCount() {
			return videoModes_.size();
		}

		public VideoMode_proto.VideoMode getVideoModes(int index) {
			return videoModes_.get(index);
		}

		public VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(int index) {
			return videoModes_.get(index);
		}

		public static final int VIDEOMODEOPTIONS_FIELD_NUMBER = 2;

		private VideoModeOptions_proto.VideoModeOptions videoModeOptions_;

		public boolean hasVideoModeOptions() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public VideoModeOptions_proto.VideoModeOptions getVideoModeOptions() {
			return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
		}

		public VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder() {
			return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
		}

		public static final int EXPERIENCES_FIELD_NUMBER = 3;

		private java.util.List<RasServerSettings_proto.RasServerSettings.Experience> experiences_;

		public java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesList() {
			return experiences_;
		}

		public java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> getExperiencesOrBuilderList() {
			return experiences_;
		}

		public int getExperiencesCount() {
			return experiences_.size();
		}

		public RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index) {
			return experiences_.get(index);
		}

		public RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(int index) {
			return experiences_.get(index);
		}

		public static final int VIDEOFRAMECONSTRAINTS_FIELD_NUMBER = 4;

		private VideoFrameConstraints videoFrameConstraints_;

		public boolean hasVideoFrameConstraints() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public VideoFrameConstraints getVideoFrameConstraints() {
			return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
		}

		public VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder() {
			return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
		}

		private byte memoizedIsInitialized = -1;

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
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			for (int i = 0; i < videoModes_.size(); i++) {
				output.writeMessage(1, videoModes_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(2, getVideoModeOptions());
			}
			for (int i = 0; i < experiences_.size(); i++) {
				output.writeMessage(3, experiences_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(4, getVideoFrameConstraints());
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
			for (int i = 0; i < videoModes_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, videoModes_.get(i));
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getVideoModeOptions());
			}
			for (int i = 0; i < experiences_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, experiences_.get(i));
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getVideoFrameConstraints());
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof DefaultValues)) {
				return super.equals(obj);
			}
			DefaultValues other = (DefaultValues) obj;
			boolean result = true;
			result = result && getVideoModesList().equals(other.getVideoModesList());
			result = result && (hasVideoModeOptions() == other.hasVideoModeOptions());
			if (hasVideoModeOptions()) {
				result = result && getVideoModeOptions().equals(other.getVideoModeOptions());
			}
			result = result && getExperiencesList().equals(other.getExperiencesList());
			result = result && (hasVideoFrameConstraints() == other.hasVideoFrameConstraints());
			if (hasVideoFrameConstraints()) {
				result = result && getVideoFrameConstraints().equals(other.getVideoFrameConstraints());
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
			if (getVideoModesCount() > 0) {
				hash = (37 * hash) + VIDEOMODES_FIELD_NUMBER;
				hash = (53 * hash) + getVideoModesList().hashCode();
			}
			if (hasVideoModeOptions()) {
				hash = (37 * hash) + VIDEOMODEOPTIONS_FIELD_NUMBER;
				hash = (53 * hash) + getVideoModeOptions().hashCode();
			}
			if (getExperiencesCount() > 0) {
				hash = (37 * hash) + EXPERIENCES_FIELD_NUMBER;
				hash = (53 * hash) + getExperiencesList().hashCode();
			}
			if (hasVideoFrameConstraints()) {
				hash = (37 * hash) + VIDEOFRAMECONSTRAINTS_FIELD_NUMBER;
				hash = (53 * hash) + getVideoFrameConstraints().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public static DefaultValues parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DefaultValues parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DefaultValues parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DefaultValues parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DefaultValues parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DefaultValues parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DefaultValues parseFrom(InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static DefaultValues parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static DefaultValues parseDelimitedFrom(InputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static DefaultValues parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static DefaultValues parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static DefaultValues parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(final DefaultValues prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		public Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements DefaultValuesOrBuilder {

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_descriptor;
			}

			@Override
			public FieldAccessorTable internalGetFieldAccessorTable() {
				return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_fieldAccessorTable.ensureFieldAccessorsInitialized(DefaultValues.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
					getVideoModesFieldBuilder();
					getVideoModeOptionsFieldBuilder();
					getExperiencesFieldBuilder();
					getVideoFrameConstraintsFieldBuilder();
				}
			}

			@Override
			public Builder clear() {
				super.clear();
				if (videoModesBuilder_ == null) {
					videoModes_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				} else {
					videoModesBuilder_.clear();
				}
				if (videoModeOptionsBuilder_ == null) {
					videoModeOptions_ = null;
				} else {
					videoModeOptionsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				if (experiencesBuilder_ == null) {
					experiences_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					experiencesBuilder_.clear();
				}
				if (videoFrameConstraintsBuilder_ == null) {
					videoFrameConstraints_ = null;
				} else {
					videoFrameConstraintsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_descriptor;
			}

			@Override
			public DefaultValues getDefaultInstanceForType() {
				return DefaultValues.getDefaultInstance();
			}

			@Override
			public DefaultValues build() {
				DefaultValues result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public DefaultValues buildPartial() {
				DefaultValues result = new DefaultValues(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (videoModesBuilder_ == null) {
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						videoModes_ = java.util.Collections.unmodifiableList(videoModes_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.videoModes_ = videoModes_;
				} else {
					result.videoModes_ = videoModesBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000001;
				}
				if (videoModeOptionsBuilder_ == null) {
					result.videoModeOptions_ = videoModeOptions_;
				} else {
					result.videoModeOptions_ = videoModeOptionsBuilder_.build();
				}
				if (experiencesBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						experiences_ = java.util.Collections.unmodifiableList(experiences_);
						bitField0_ = (bitField0_ & ~0x00000004);
					}
					result.experiences_ = experiences_;
				} else {
					result.experiences_ = experiencesBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000002;
				}
				if (videoFrameConstraintsBuilder_ == null) {
					result.videoFrameConstraints_ = videoFrameConstraints_;
				} else {
					result.videoFrameConstraints_ = videoFrameConstraintsBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder clone() {
				return super.clone();
			}

			@Override
			public Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.setField(field, value);
			}

			@Override
			public Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			@Override
			public Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			@Override
			public Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final int index, final Object value) {
				return super.setRepeatedField(field, index, value);
			}

			@Override
			public Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public Builder mergeFrom(final com.google.protobuf.Message other) {
				if (other instanceof DefaultValues) {
					return mergeFrom((DefaultValues) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(final DefaultValues other) {
				if (other == DefaultValues.getDefaultInstance()) {
					return this;
				}
				if (videoModesBuilder_ == null) {
					if (!other.videoModes_.isEmpty()) {
						if (videoModes_.isEmpty()) {
							videoModes_ = other.videoModes_;
							bitField0_ = (bitField0_ & ~0x00000001);
						} else {
							ensureVideoModesIsMutable();
							videoModes_.addAll(other.videoModes_);
						}
						onChanged();
					}
				} else {
					if (!other.videoModes_.isEmpty()) {
						if (videoModesBuilder_.isEmpty()) {
							videoModesBuilder_.dispose();
							videoModesBuilder_ = null;
							videoModes_ = other.videoModes_;
							bitField0_ = (bitField0_ & ~0x00000001);
							videoModesBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getVideoModesFieldBuilder() : null;
						} else {
							videoModesBuilder_.addAllMessages(other.videoModes_);
						}
					}
				}
				if (other.hasVideoModeOptions()) {
					mergeVideoModeOptions(other.getVideoModeOptions());
				}
				if (experiencesBuilder_ == null) {
					if (!other.experiences_.isEmpty()) {
						if (experiences_.isEmpty()) {
							experiences_ = other.experiences_;
							bitField0_ = (bitField0_ & ~0x00000004);
						} else {
							ensureExperiencesIsMutable();
							experiences_.addAll(other.experiences_);
						}
						onChanged();
					}
				} else {
					if (!other.experiences_.isEmpty()) {
						if (experiencesBuilder_.isEmpty()) {
							experiencesBuilder_.dispose();
							experiencesBuilder_ = null;
							experiences_ = other.experiences_;
							bitField0_ = (bitField0_ & ~0x00000004);
							experiencesBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getExperiencesFieldBuilder() : null;
						} else {
							experiencesBuilder_.addAllMessages(other.experiences_);
						}
					}
				}
				if (other.hasVideoFrameConstraints()) {
					mergeVideoFrameConstraints(other.getVideoFrameConstraints());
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
			public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				DefaultValues parsedMessage = null;
				try {
					parsedMessage = DefaultValues.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (DefaultValues) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private java.util.List<VideoMode_proto.VideoMode> videoModes_ = java.util.Collections.emptyList();

			private void ensureVideoModesIsMutable() {
				if ((bitField0_ & 0x00000001) != 0x00000001) {
					videoModes_ = new java.util.ArrayList<VideoMode_proto.VideoMode>(videoModes_);
					bitField0_ |= 0x00000001;
				}
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder> videoModesBuilder_;

			public java.util.List<VideoMode_proto.VideoMode> getVideoModesList() {
				if (videoModesBuilder_ == null) {
					return java.util.Collections.unmodifiableList(videoModes_);
				} else {
					return videoModesBuilder_.getMessageList();
				}
			}

			public int getVideoModesCount() {
				if (videoModesBuilder_ == null) {
					return videoModes_.size();
				} else {
					return videoModesBuilder_.getCount();
				}
			}

			public VideoMode_proto.VideoMode getVideoModes(int index) {
				if (videoModesBuilder_ == null) {
					return videoModes_.get(index);
				} else {
					return videoModesBuilder_.getMessage(index);
				}
			}

			public Builder setVideoModes(int index, VideoMode_proto.VideoMode value) {
				if (videoModesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureVideoModesIsMutable();
					videoModes_.set(index, value);
					onChanged();
				} else {
					videoModesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setVideoModes(int index, VideoMode_proto.VideoMode.Builder builderForValue) {
				if (videoModesBuilder_ == null) {
					ensureVideoModesIsMutable();
					videoModes_.set(index, builderForValue.build());
					onChanged();
				} else {
					videoModesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addVideoModes(VideoMode_proto.VideoMode value) {
				if (videoModesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureVideoModesIsMutable();
					videoModes_.add(value);
					onChanged();
				} else {
					videoModesBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addVideoModes(int index, VideoMode_proto.VideoMode value) {
				if (videoModesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureVideoModesIsMutable();
					videoModes_.add(index, value);
					onChanged();
				} else {
					videoModesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addVideoModes(VideoMode_proto.VideoMode.Builder builderForValue) {
				if (videoModesBuilder_ == null) {
					ensureVideoModesIsMutable();
					videoModes_.add(builderForValue.build());
					onChanged();
				} else {
					videoModesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addVideoModes(int index, VideoMode_proto.VideoMode.Builder builderForValue) {
				if (videoModesBuilder_ == null) {
					ensureVideoModesIsMutable();
					videoModes_.add(index, builderForValue.build());
					onChanged();
				} else {
					videoModesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addAllVideoModes(Iterable<? extends VideoMode_proto.VideoMode> values) {
				if (videoModesBuilder_ == null) {
					ensureVideoModesIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values, videoModes_);
					onChanged();
				} else {
					videoModesBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearVideoModes() {
				if (videoModesBuilder_ == null) {
					videoModes_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
					onChanged();
				} else {
					videoModesBuilder_.clear();
				}
				return this;
			}

			public Builder removeVideoModes(int index) {
				if (videoModesBuilder_ == null) {
					ensureVideoModesIsMutable();
					videoModes_.remove(index);
					onChanged();
				} else {
					videoModesBuilder_.remove(index);
				}
				return this;
			}

			public VideoMode_proto.VideoMode.Builder getVideoModesBuilder(int index) {
				return getVideoModesFieldBuilder().getBuilder(index);
			}

			public VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(int index) {
				if (videoModesBuilder_ == null) {
					return videoModes_.get(index);
				} else {
					return videoModesBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends VideoMode_proto.VideoModeOrBuilder> getVideoModesOrBuilderList() {
				if (videoModesBuilder_ != null) {
					return videoModesBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(videoModes_);
				}
			}

			public VideoMode_proto.VideoMode.Builder addVideoModesBuilder() {
				return getVideoModesFieldBuilder().addBuilder(VideoMode_proto.VideoMode.getDefaultInstance());
			}

			public VideoMode_proto.VideoMode.Builder addVideoModesBuilder(int index) {
				return getVideoModesFieldBuilder().addBuilder(index, VideoMode_proto.VideoMode.getDefaultInstance());
			}

			public java.util.List<VideoMode_proto.VideoMode.Builder> getVideoModesBuilderList() {
				return getVideoModesFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder> getVideoModesFieldBuilder() {
				if (videoModesBuilder_ == null) {
					videoModesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<VideoMode_proto.VideoMode, VideoMode_proto.VideoMode.Builder, VideoMode_proto.VideoModeOrBuilder>(videoModes_, ((bitField0_ & 0x00000001) == 0x00000001),
							getParentForChildren(), isClean());
					videoModes_ = null;
				}
				return videoModesBuilder_;
			}

			private VideoModeOptions_proto.VideoModeOptions videoModeOptions_ = null;

			private com.google.protobuf.SingleFieldBuilderV3<VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder> videoModeOptionsBuilder_;

			public boolean hasVideoModeOptions() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public VideoModeOptions_proto.VideoModeOptions getVideoModeOptions() {
				if (videoModeOptionsBuilder_ == null) {
					return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
				} else {
					return videoModeOptionsBuilder_.getMessage();
				}
			}

			public Builder setVideoModeOptions(VideoModeOptions_proto.VideoModeOptions value) {
				if (videoModeOptionsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					videoModeOptions_ = value;
					onChanged();
				} else {
					videoModeOptionsBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			public Builder setVideoModeOptions(VideoModeOptions_proto.VideoModeOptions.Builder builderForValue) {
				if (videoModeOptionsBuilder_ == null) {
					videoModeOptions_ = builderForValue.build();
					onChanged();
				} else {
					videoModeOptionsBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			public Builder mergeVideoModeOptions(VideoModeOptions_proto.VideoModeOptions value) {
				if (videoModeOptionsBuilder_ == null) {
					if (((bitField0_ & 0x00000002) == 0x00000002) && videoModeOptions_ != null && videoModeOptions_ != VideoModeOptions_proto.VideoModeOptions.getDefaultInstance()) {
						videoModeOptions_ = VideoModeOptions_proto.VideoModeOptions.newBuilder(videoModeOptions_).mergeFrom(value).buildPartial();
					} else {
						videoModeOptions_ = value;
					}
					onChanged();
				} else {
					videoModeOptionsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			public Builder clearVideoModeOptions() {
				if (videoModeOptionsBuilder_ == null) {
					videoModeOptions_ = null;
					onChanged();
				} else {
					videoModeOptionsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			public VideoModeOptions_proto.VideoModeOptions.Builder getVideoModeOptionsBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getVideoModeOptionsFieldBuilder().getBuilder();
			}

			public VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder() {
				if (videoModeOptionsBuilder_ != null) {
					return videoModeOptionsBuilder_.getMessageOrBuilder();
				} else {
					return videoModeOptions_ == null ? VideoModeOptions_proto.VideoModeOptions.getDefaultInstance() : videoModeOptions_;
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder> getVideoModeOptionsFieldBuilder() {
				if (videoModeOptionsBuilder_ == null) {
					videoModeOptionsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<VideoModeOptions_proto.VideoModeOptions, VideoModeOptions_proto.VideoModeOptions.Builder, VideoModeOptions_proto.VideoModeOptionsOrBuilder>(getVideoModeOptions(), getParentForChildren(),
							isClean());
					videoModeOptions_ = null;
				}
				return videoModeOptionsBuilder_;
			}

			private java.util.List<RasServerSettings_proto.RasServerSettings.Experience> experiences_ = java.util.Collections.emptyList();

			private void ensureExperiencesIsMutable() {
				if ((bitField0_ & 0x00000004) != 0x00000004) {
					experiences_ = new java.util.ArrayList<RasServerSettings_proto.RasServerSettings.Experience>(experiences_);
					bitField0_ |= 0x00000004;
				}
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> experiencesBuilder_;

			public java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesList() {
				if (experiencesBuilder_ == null) {
					return java.util.Collections.unmodifiableList(experiences_);
				} else {
					return experiencesBuilder_.getMessageList();
				}
			}

			public int getExperiencesCount() {
				if (experiencesBuilder_ == null) {
					return experiences_.size();
				} else {
					return experiencesBuilder_.getCount();
				}
			}

			public RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index) {
				if (experiencesBuilder_ == null) {
					return experiences_.get(index);
				} else {
					return experiencesBuilder_.getMessage(index);
				}
			}

			public Builder setExperiences(int index, RasServerSettings_proto.RasServerSettings.Experience value) {
				if (experiencesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureExperiencesIsMutable();
					experiences_.set(index, value);
					onChanged();
				} else {
					experiencesBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setExperiences(int index, RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
				if (experiencesBuilder_ == null) {
					ensureExperiencesIsMutable();
					experiences_.set(index, builderForValue.build());
					onChanged();
				} else {
					experiencesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addExperiences(RasServerSettings_proto.RasServerSettings.Experience value) {
				if (experiencesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureExperiencesIsMutable();
					experiences_.add(value);
					onChanged();
				} else {
					experiencesBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addExperiences(int index, RasServerSettings_proto.RasServerSettings.Experience value) {
				if (experiencesBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureExperiencesIsMutable();
					experiences_.add(index, value);
					onChanged();
				} else {
					experiencesBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addExperiences(RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
				if (experiencesBuilder_ == null) {
					ensureExperiencesIsMutable();
					experiences_.add(builderForValue.build());
					onChanged();
				} else {
					experiencesBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addExperiences(int index, RasServerSettings_proto.RasServerSettings.Experience.Builder builderForValue) {
				if (experiencesBuilder_ == null) {
					ensureExperiencesIsMutable();
					experiences_.add(index, builderForValue.build());
					onChanged();
				} else {
					experiencesBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			public Builder addAllExperiences(Iterable<? extends RasServerSettings_proto.RasServerSettings.Experience> values) {
				if (experiencesBuilder_ == null) {
					ensureExperiencesIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(values, experiences_);
					onChanged();
				} else {
					experiencesBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearExperiences() {
				if (experiencesBuilder_ == null) {
					experiences_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
					onChanged();
				} else {
					experiencesBuilder_.clear();
				}
				return this;
			}

			public Builder removeExperiences(int index) {
				if (experiencesBuilder_ == null) {
					ensureExperiencesIsMutable();
					experiences_.remove(index);
					onChanged();
				} else {
					experiencesBuilder_.remove(index);
				}
				return this;
			}

			public RasServerSettings_proto.RasServerSettings.Experience.Builder getExperiencesBuilder(int index) {
				return getExperiencesFieldBuilder().getBuilder(index);
			}

			public RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(int index) {
				if (experiencesBuilder_ == null) {
					return experiences_.get(index);
				} else {
					return experiencesBuilder_.getMessageOrBuilder(index);
				}
			}

			public java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> getExperiencesOrBuilderList() {
				if (experiencesBuilder_ != null) {
					return experiencesBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(experiences_);
				}
			}

			public RasServerSettings_proto.RasServerSettings.Experience.Builder addExperiencesBuilder() {
				return getExperiencesFieldBuilder().addBuilder(RasServerSettings_proto.RasServerSettings.Experience.getDefaultInstance());
			}

			public RasServerSettings_proto.RasServerSettings.Experience.Builder addExperiencesBuilder(int index) {
				return getExperiencesFieldBuilder().addBuilder(index, RasServerSettings_proto.RasServerSettings.Experience.getDefaultInstance());
			}

			public java.util.List<RasServerSettings_proto.RasServerSettings.Experience.Builder> getExperiencesBuilderList() {
				return getExperiencesFieldBuilder().getBuilderList();
			}

			private com.google.protobuf.RepeatedFieldBuilderV3<RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> getExperiencesFieldBuilder() {
				if (experiencesBuilder_ == null) {
					experiencesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<RasServerSettings_proto.RasServerSettings.Experience, RasServerSettings_proto.RasServerSettings.Experience.Builder, RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder>(experiences_,
							((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
					experiences_ = null;
				}
				return experiencesBuilder_;
			}

			private VideoFrameConstraints videoFrameConstraints_ = null;

			private com.google.protobuf.SingleFieldBuilderV3<VideoFrameConstraints, VideoFrameConstraints.Builder, VideoFrameConstraintsOrBuilder> videoFrameConstraintsBuilder_;

			public boolean hasVideoFrameConstraints() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public VideoFrameConstraints getVideoFrameConstraints() {
				if (videoFrameConstraintsBuilder_ == null) {
					return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
				} else {
					return videoFrameConstraintsBuilder_.getMessage();
				}
			}

			public Builder setVideoFrameConstraints(VideoFrameConstraints value) {
				if (videoFrameConstraintsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					videoFrameConstraints_ = value;
					onChanged();
				} else {
					videoFrameConstraintsBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder setVideoFrameConstraints(VideoFrameConstraints.Builder builderForValue) {
				if (videoFrameConstraintsBuilder_ == null) {
					videoFrameConstraints_ = builderForValue.build();
					onChanged();
				} else {
					videoFrameConstraintsBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder mergeVideoFrameConstraints(VideoFrameConstraints value) {
				if (videoFrameConstraintsBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008) && videoFrameConstraints_ != null && videoFrameConstraints_ != VideoFrameConstraints.getDefaultInstance()) {
						videoFrameConstraints_ = VideoFrameConstraints.newBuilder(videoFrameConstraints_).mergeFrom(value).buildPartial();
					} else {
						videoFrameConstraints_ = value;
					}
					onChanged();
				} else {
					videoFrameConstraintsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder clearVideoFrameConstraints() {
				if (videoFrameConstraintsBuilder_ == null) {
					videoFrameConstraints_ = null;
					onChanged();
				} else {
					videoFrameConstraintsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			public VideoFrameConstraints.Builder getVideoFrameConstraintsBuilder() {
				bitField0_ |= 0x00000008;
				onChanged();
				return getVideoFrameConstraintsFieldBuilder().getBuilder();
			}

			public VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder() {
				if (videoFrameConstraintsBuilder_ != null) {
					return videoFrameConstraintsBuilder_.getMessageOrBuilder();
				} else {
					return videoFrameConstraints_ == null ? VideoFrameConstraints.getDefaultInstance() : videoFrameConstraints_;
				}
			}

			private com.google.protobuf.SingleFieldBuilderV3<VideoFrameConstraints, VideoFrameConstraints.Builder, VideoFrameConstraintsOrBuilder> getVideoFrameConstraintsFieldBuilder() {
				if (videoFrameConstraintsBuilder_ == null) {
					videoFrameConstraintsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<VideoFrameConstraints, VideoFrameConstraints.Builder, VideoFrameConstraintsOrBuilder>(getVideoFrameConstraints(), getParentForChildren(), isClean());
					videoFrameConstraints_ = null;
				}
				return videoFrameConstraintsBuilder_;
			}

		}

		@SuppressWarnings("serial")
		public static final class VideoFrameConstraints extends com.google.protobuf.GeneratedMessageV3 implements VideoFrameConstraintsOrBuilder {

			private VideoFrameConstraints(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
				super(builder);
			}

			private VideoFrameConstraints() {
				minWidth_ = 200;
				maxWidth_ = 4096;
				minHeight_ = 200;
				maxHeight_ = 2048;
			}

			@Override
			public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			private VideoFrameConstraints(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				this();
				Objects.requireNonNull(extensionRegistry);
				final com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							minWidth_ = input.readInt32();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							maxWidth_ = input.readInt32();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							minHeight_ = input.readInt32();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							maxHeight_ = input.readInt32();
							break;
						}
						}
					}
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					throw e.setUnfinishedMessage(this);
				} catch (java.io.IOException e) {
					throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				} finally {
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
				return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
			}

			@Override
			public FieldAccessorTable internalGetFieldAccessorTable() {
				return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoFrameConstraints.class, Builder.class);
			}

			private int bitField0_;

			public static final int MINWIDTH_FIELD_NUMBER = 1;

			private int minWidth_;

			public boolean hasMinWidth() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getMinWidth() {
				return minWidth_;
			}

			public static final int MAXWIDTH_FIELD_NUMBER = 2;

			private int maxWidth_;

			public boolean hasMaxWidth() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public int getMaxWidth() {
				return maxWidth_;
			}

			public static final int MINHEIGHT_FIELD_NUMBER = 3;

			private int minHeight_;

			public boolean hasMinHeight() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getMinHeight() {
				return minHeight_;
			}

			public static final int MAXHEIGHT_FIELD_NUMBER = 4;

			private int maxHeight_;

			public boolean hasMaxHeight() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public int getMaxHeight() {
				return maxHeight_;
			}

			private byte memoizedIsInitialized = -1;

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
			public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeInt32(1, minWidth_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeInt32(2, maxWidth_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeInt32(3, minHeight_);
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					output.writeInt32(4, maxHeight_);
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
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, minWidth_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, maxWidth_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, minHeight_);
				}
				if (((bitField0_ & 0x00000008) == 0x00000008)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, maxHeight_);
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}

			private static final long serialVersionUID = 0L;

			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof VideoFrameConstraints)) {
					return super.equals(obj);
				}
				VideoFrameConstraints other = (VideoFrameConstraints) obj;
				boolean result = true;
				result = result && (hasMinWidth() == other.hasMinWidth());
				if (hasMinWidth()) {
					result = result && (getMinWidth() == other.getMinWidth());
				}
				result = result && (hasMaxWidth() == other.hasMaxWidth());
				if (hasMaxWidth()) {
					result = result && (getMaxWidth() == other.getMaxWidth());
				}
				result = result && (hasMinHeight() == other.hasMinHeight());
				if (hasMinHeight()) {
					result = result && (getMinHeight() == other.getMinHeight());
				}
				result = result && (hasMaxHeight() == other.hasMaxHeight());
				if (hasMaxHeight()) {
					result = result && (getMaxHeight() == other.getMaxHeight());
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
				if (hasMinWidth()) {
					hash = (37 * hash) + MINWIDTH_FIELD_NUMBER;
					hash = (53 * hash) + getMinWidth();
				}
				if (hasMaxWidth()) {
					hash = (37 * hash) + MAXWIDTH_FIELD_NUMBER;
					hash = (53 * hash) + getMaxWidth();
				}
				if (hasMinHeight()) {
					hash = (37 * hash) + MINHEIGHT_FIELD_NUMBER;
					hash = (53 * hash) + getMinHeight();
				}
				if (hasMaxHeight()) {
					hash = (37 * hash) + MAXHEIGHT_FIELD_NUMBER;
					hash = (53 * hash) + getMaxHeight();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}

			public static VideoFrameConstraints parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static VideoFrameConstraints parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static VideoFrameConstraints parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static VideoFrameConstraints parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static VideoFrameConstraints parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static VideoFrameConstraints parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static VideoFrameConstraints parseFrom(InputStream input) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static VideoFrameConstraints parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			public static VideoFrameConstraints parseDelimitedFrom(InputStream input) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
			}

			public static VideoFrameConstraints parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
			}

			public static VideoFrameConstraints parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
			}

			public static VideoFrameConstraints parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			}

			@Override
			public Builder newBuilderForType() {
				return newBuilder();
			}

			public static Builder newBuilder() {
				return DEFAULT_INSTANCE.toBuilder();
			}

			public static Builder newBuilder(final VideoFrameConstraints prototype) {
				return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			}

			@Override
			public Builder toBuilder() {
				return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
			}

			@Override
			public Builder newBuilderForType(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				final Builder builder = new Builder(parent);
				return builder;
			}

			public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements VideoFrameConstraintsOrBuilder {

				public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
					return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
				}

				@Override
				public FieldAccessorTable internalGetFieldAccessorTable() {
					return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoFrameConstraints.class, Builder.class);
				}

				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(final com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				private void maybeForceBuilderInitialization() {
					if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
					}
				}

				@Override
				public Builder clear() {
					super.clear();
					minWidth_ = 200;
					bitField0_ = (bitField0_ & ~0x00000001);
					maxWidth_ = 4096;
					bitField0_ = (bitField0_ & ~0x00000002);
					minHeight_ = 200;
					bitField0_ = (bitField0_ & ~0x00000004);
					maxHeight_ = 2048;
					bitField0_ = (bitField0_ & ~0x00000008);
					return this;
				}

				@Override
				public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
					return DefaultValues_proto.internal_static_RemoteClient_DefaultValues_VideoFrameConstraints_descriptor;
				}

				@Override
				public VideoFrameConstraints getDefaultInstanceForType() {
					return VideoFrameConstraints.getDefaultInstance();
				}

				@Override
				public VideoFrameConstraints build() {
					VideoFrameConstraints result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				@Override
				public VideoFrameConstraints buildPartial() {
					VideoFrameConstraints result = new VideoFrameConstraints(this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					result.minWidth_ = minWidth_;
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					result.maxWidth_ = maxWidth_;
					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
						to_bitField0_ |= 0x00000004;
					}
					result.minHeight_ = minHeight_;
					if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
						to_bitField0_ |= 0x00000008;
					}
					result.maxHeight_ = maxHeight_;
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}

				@Override
				public Builder clone() {
					return super.clone();
				}

				@Override
				public Builder setField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
					return super.setField(field, value);
				}

				@Override
				public Builder clearField(final com.google.protobuf.Descriptors.FieldDescriptor field) {
					return super.clearField(field);
				}

				@Override
				public Builder clearOneof(final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
					return super.clearOneof(oneof);
				}

				@Override
				public Builder setRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final int index, final Object value) {
					return super.setRepeatedField(field, index, value);
				}

				@Override
				public Builder addRepeatedField(final com.google.protobuf.Descriptors.FieldDescriptor field, final Object value) {
					return super.addRepeatedField(field, value);
				}

				@Override
				public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}

				@Override
				public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}

				@Override
				public Builder mergeFrom(final com.google.protobuf.Message other) {
					if (other instanceof VideoFrameConstraints) {
						return mergeFrom((VideoFrameConstraints) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				public Builder mergeFrom(final VideoFrameConstraints other) {
					if (other == VideoFrameConstraints.getDefaultInstance()) {
						return this;
					}
					if (other.hasMinWidth()) {
						setMinWidth(other.getMinWidth());
					}
					if (other.hasMaxWidth()) {
						setMaxWidth(other.getMaxWidth());
					}
					if (other.hasMinHeight()) {
						setMinHeight(other.getMinHeight());
					}
					if (other.hasMaxHeight()) {
						setMaxHeight(other.getMaxHeight());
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
				public Builder mergeFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
					VideoFrameConstraints parsedMessage = null;
					try {
						parsedMessage = VideoFrameConstraints.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						parsedMessage = (VideoFrameConstraints) e.getUnfinishedMessage();
						throw e.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				private int bitField0_;

				private int minWidth_ = 200;

				public boolean hasMinWidth() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}

				public int getMinWidth() {
					return minWidth_;
				}

				public Builder setMinWidth(int value) {
					bitField0_ |= 0x00000001;
					minWidth_ = value;
					onChanged();
					return this;
				}

				public Builder clearMinWidth() {
					bitField0_ = (bitField0_ & ~0x00000001);
					minWidth_ = 200;
					onChanged();
					return this;
				}

				private int maxWidth_ = 4096;

				public boolean hasMaxWidth() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}

				public int getMaxWidth() {
					return maxWidth_;
				}

				public Builder setMaxWidth(int value) {
					bitField0_ |= 0x00000002;
					maxWidth_ = value;
					onChanged();
					return this;
				}

				public Builder clearMaxWidth() {
					bitField0_ = (bitField0_ & ~0x00000002);
					maxWidth_ = 4096;
					onChanged();
					return this;
				}

				private int minHeight_ = 200;

				public boolean hasMinHeight() {
					return ((bitField0_ & 0x00000004) == 0x00000004);
				}

				public int getMinHeight() {
					return minHeight_;
				}

				public Builder setMinHeight(int value) {
					bitField0_ |= 0x00000004;
					minHeight_ = value;
					onChanged();
					return this;
				}

				public Builder clearMinHeight() {
					bitField0_ = (bitField0_ & ~0x00000004);
					minHeight_ = 200;
					onChanged();
					return this;
				}

				private int maxHeight_ = 2048;

				public boolean hasMaxHeight() {
					return ((bitField0_ & 0x00000008) == 0x00000008);
				}

				public int getMaxHeight() {
					return maxHeight_;
				}

				public Builder setMaxHeight(int value) {
					bitField0_ |= 0x00000008;
					maxHeight_ = value;
					onChanged();
					return this;
				}

				public Builder clearMaxHeight() {
					bitField0_ = (bitField0_ & ~0x00000008);
					maxHeight_ = 2048;
					onChanged();
					return this;
				}

			}

			private static final VideoFrameConstraints DEFAULT_INSTANCE;

			static {
				DEFAULT_INSTANCE = new VideoFrameConstraints();
			}

			public static VideoFrameConstraints getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static final com.google.protobuf.Parser<VideoFrameConstraints> PARSER = new com.google.protobuf.AbstractParser<VideoFrameConstraints>() {

				@Override
				public VideoFrameConstraints parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
					return new VideoFrameConstraints(input, extensionRegistry);
				}

			};

			@Override
			public com.google.protobuf.Parser<VideoFrameConstraints> getParserForType() {
				return PARSER;
			}

			@Override
			public VideoFrameConstraints getDefaultInstanceForType() {
				return DEFAULT_INSTANCE;
			}

		}

		public interface VideoFrameConstraintsOrBuilder extends com.google.protobuf.MessageOrBuilder {

			public boolean hasMinWidth();

			public int getMinWidth();

			public boolean hasMaxWidth();

			public int getMaxWidth();

			public boolean hasMinHeight();

			public int getMinHeight();

			public boolean hasMaxHeight();

			public int getMaxHeight();

		}

		private static final DefaultValues DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new DefaultValues();
		}

		public static DefaultValues getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static final com.google.protobuf.Parser<DefaultValues> PARSER = new com.google.protobuf.AbstractParser<DefaultValues>() {

			@Override
			public DefaultValues parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new DefaultValues(input, extensionRegistry);
			}

		};

		@Override
		public com.google.protobuf.Parser<DefaultValues> getParserForType() {
			return PARSER;
		}

		@Override
		public DefaultValues getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	public interface DefaultValuesOrBuilder extends com.google.protobuf.MessageOrBuilder {

		public java.util.List<VideoMode_proto.VideoMode> getVideoModesList();

		public VideoMode_proto.VideoMode getVideoModes(int index);

		public int getVideoModesCount();

		public java.util.List<? extends VideoMode_proto.VideoModeOrBuilder> getVideoModesOrBuilderList();

		public VideoMode_proto.VideoModeOrBuilder getVideoModesOrBuilder(int index);

		public boolean hasVideoModeOptions();

		public VideoModeOptions_proto.VideoModeOptions getVideoModeOptions();

		public VideoModeOptions_proto.VideoModeOptionsOrBuilder getVideoModeOptionsOrBuilder();

		public java.util.List<RasServerSettings_proto.RasServerSettings.Experience> getExperiencesList();

		public RasServerSettings_proto.RasServerSettings.Experience getExperiences(int index);

		public int getExperiencesCount();

		public java.util.List<? extends RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder> getExperiencesOrBuilderList();

		public RasServerSettings_proto.RasServerSettings.ExperienceOrBuilder getExperiencesOrBuilder(int index);

		public boolean hasVideoFrameConstraints();

		public DefaultValues.VideoFrameConstraints getVideoFrameConstraints();

		public DefaultValues.VideoFrameConstraintsOrBuilder getVideoFrameConstraintsOrBuilder();

	}
}
