/*
 * Defines the protocol buffer message PackageBody, which declares no fields of its own and carries
 * all of its content as extensions, together with the 96 extension objects numbered 101 to 197
 * that can be attached to it. A static initializer builds the file descriptor from an embedded
 * serialized form and the descriptors of the dependency files, then binds each extension object to
 * its descriptor entry by position. Parsing returns typed extension values only when the caller
 * passes a registry filled by registerAllExtensions; otherwise the extension bytes survive only as
 * unknown fields. Messages are immutable, and the nested Builder assembles them by merging
 * extensions and unknown fields.
 */
package com.seltevio.access.utils.protobuffers;

/**
 * Every member is static, so the class serves only as a namespace for the PackageBody type, its
 * extensions and the file descriptor they share.
 */
public final class PackageBody_proto {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private PackageBody_proto() {
    }

    /**
     * Adds every extension declared below to the given registry, in ascending field number order.
     * A registry filled here is what the parse methods need to return extension values as typed
     * objects. If the registry lacks an extension, parsing keeps that extension's bytes in the
     * unknown field set instead, where getExtension cannot see them.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
        // Each extension object must already be bound to its descriptor by the static initializer
        // at the end of the class. That binding is in place here, because calling this static
        // method first initializes the class.
        registry.add(servers);
        registry.add(taskParam);
        registry.add(taskResult);
        registry.add(paxAuthInfo);
        registry.add(serverAuthInfo);
        registry.add(desktops);
        registry.add(apps);
        registry.add(windows);
        registry.add(users);
        registry.add(mouseEvents);
        registry.add(pasteboardBuffer);
        registry.add(eventType);
        registry.add(keyEvents);
        registry.add(caretInfo);
        registry.add(inputInfo);
        registry.add(clickEvent);
        registry.add(images);
        registry.add(multimediaKeyEvents);
        registry.add(scrollEvent);
        registry.add(dashboardApps);
        registry.add(caretHint);
        registry.add(selectionHint);
        registry.add(makeupHint);
        registry.add(fileSystems);
        registry.add(fsVolumes);
        registry.add(fsEntries);
        registry.add(toolbarHint);
        registry.add(accountInfo);
        registry.add(menuInfo);
        registry.add(fsImages);
        registry.add(pasteboardFlavors);
        registry.add(zoomEvent);
        registry.add(thumbnails);
        registry.add(fsApps);
        registry.add(videoFrameInfo);
        registry.add(autoKeyboard);
        registry.add(pasteboardProgress);
        registry.add(windowGroups);
        registry.add(windowGroupsOrder);
        registry.add(desktopSettings);
        registry.add(disconnectRequest);
        registry.add(servicePlans);
        registry.add(receiptData);
        registry.add(sessionState);
        registry.add(subscriptions);
        registry.add(mediaState);
        registry.add(variantHash);
        registry.add(variant);
        registry.add(audioSettings);
        registry.add(pendingPurchases);
        registry.add(shortcut);
        registry.add(videoMode);
        registry.add(videoModes);
        registry.add(videoModeOptions);
        registry.add(deviceInfo);
        registry.add(fsEntry);
        registry.add(fsVolume);
        registry.add(ipns);
        registry.add(activeIpn);
        registry.add(ipnRecycle);
        registry.add(fsVolumesOrder);
        registry.add(problemReportInfo);
        registry.add(compatibilityInfo);
        registry.add(paxAccounts);
        registry.add(paxBackendCapabilities);
        registry.add(promoGift);
        registry.add(fsThumbnails);
        registry.add(fsOperations);
        registry.add(fsOperation);
        registry.add(fsSearch);
        registry.add(fsSearchResult);
        registry.add(cloudFsInfo);
        registry.add(fsEntryOpenUrl);
        registry.add(desktopConnectionSettings);
        registry.add(fsEntryShares);
        registry.add(hudPreset);
        registry.add(hudControlActions);
        registry.add(kbArticles);
        registry.add(hudControls);
        registry.add(desktopVideoModes);
        registry.add(dashboard);
        registry.add(dashboardItem);
        registry.add(infoUrl);
        registry.add(defaultValues);
        registry.add(userMessages);
        registry.add(userMessage);
        registry.add(printJobs);
        registry.add(rdpSessionInfo);
        registry.add(tuxSettings);
        registry.add(clientControlPolicy);
        registry.add(ras2LAParams);
        registry.add(serversOrder);
        registry.add(quickpad);
        registry.add(networkReachability);
        registry.add(progressStatus);
        registry.add(enqueueBackgroundWorkParam);
    }

    /**
     * This overload takes the full registry type. The cast to the lite type selects the other
     * overload; without the cast, the call would resolve back to this method and recurse without
     * end.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * This read-only view is shared by PackageBody and its Builder. It adds no accessors because
     * the message holds no regular fields, so all reads go through the inherited extension getters
     * such as getExtension and hasExtension.
     */
    public interface PackageBodyOrBuilder extends
            com.google.protobuf.GeneratedMessageV3.ExtendableMessageOrBuilder<PackageBody> {
    }

    /**
     * Protobuf type {@code RemoteClient.PackageBody}
     */
    public static final class PackageBody extends
            com.google.protobuf.GeneratedMessageV3.ExtendableMessage<
                    PackageBody> implements
            PackageBodyOrBuilder {
        /**
         * Pins the Java serialization version to a constant instead of one computed from the class
         * shape.
         */
        private static final long serialVersionUID = 0L;

        // Use PackageBody.newBuilder() to construct.
        private PackageBody(com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<PackageBody, ?> builder) {
            // Takes over the extension set and unknown fields collected in the builder.
            // buildPartial is the caller in this file.
            super(builder);
        }

        /**
         * Creates an empty message with no extensions. It is used for DEFAULT_INSTANCE and as the
         * starting state of the parsing constructor.
         */
        private PackageBody() {
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            // Returns the unknown fields kept by this instance, including any extension data that
            // the parse-time registry did not recognize.
            return this.unknownFields;
        }

        /**
         * Reads tags until the input ends or an end-group tag closes the message. Each field is
         * either stored as an extension, when the registry knows its number for PackageBody, or
         * kept as an unknown field. The finally block always freezes the result, so the partly
         * read message attached to a thrown exception is usable.
         */
        private PackageBody(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the empty state so the extension set exists before any value is stored
            // into it.
            this();
            // A null registry is rejected before anything is read. Pass
            // ExtensionRegistryLite.getEmptyRegistry() to parse with no extensions known.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every field the registry does not match. It is built into the message in
            // the finally block, even when parsing fails.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input. Otherwise it returns the field
                    // number shifted left three bits plus the wire type. A message extension
                    // numbered 101 arrives as 101 * 8 + 2 = 810, and the string extension
                    // eventType, numbered 112, arrives as 112 * 8 + 2 = 898.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is never a valid field, so it can only mean the input ran out, and
                        // the message is complete.
                        case 0:
                            done = true;
                            break;
                        // With no regular fields, every tag lands here. parseUnknownField stores
                        // values whose number the registry lists for PackageBody as extensions and
                        // copies the rest into unknownFields.
                        default: {
                            // A false result means an end-group tag was read. That tag ends this
                            // message when it was embedded as a group.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped so callers see one exception type, which also
                // carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the message handed out with an exception
                // is in a consistent state.
                this.unknownFields = unknownFields.build();
                // Freezes the extension set. From here on the message must not change, and the
                // memoized size and hash rely on that.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor that the outer static initializer took from the file
         * descriptor.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return internal_static_RemoteClient_PackageBody_descriptor;
        }

        /**
         * The accessor table lists no field names, so reflective access through it covers only the
         * extensions handled by the base class. ensureFieldAccessorsInitialized binds the table on
         * first use.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_RemoteClient_PackageBody_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PackageBody.class, Builder.class);
        }

        /**
         * Caches the isInitialized result: -1 means not yet computed, 0 means known false, and 1
         * means known true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Reads the cache once into a local variable, so the checks below all see the same
            // value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Only extensions can be uninitialized, since PackageBody declares no required fields.
            // A message-typed extension that lacks one of its own required fields makes the whole
            // body uninitialized.
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }

            // Caching the result is valid because the message cannot change after construction.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes extensions first and unknown fields after them, so unrecognized data read
            // earlier goes back out unchanged.
            com.google.protobuf.GeneratedMessageV3
                    .ExtendableMessage<PackageBody>.ExtensionWriter
                    extensionWriter = newExtensionWriter();
            // writeUntil writes each set extension whose number is below 301, in ascending number
            // order. Every number declared here, 101 to 197, falls below that limit. For example,
            // a body with taskParam (102) and eventType (112) set writes 102 before 112.
            extensionWriter.writeUntil(301, output);
            // Unknown fields follow, so an extension parsed without a registry entry is still
            // passed on when the body is re-sent.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the base class. Any other value is a size computed
            // earlier, and it stays valid because the message is immutable.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // The size is the encoded extensions plus the unknown fields, which matches exactly
            // what writeTo emits.
            size += extensionsSerializedSize();
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another class fall back to the base comparison.
            if (!(obj instanceof PackageBody)) {
                return super.equals(obj);
            }
            PackageBody other = (PackageBody) obj;

            boolean result = true;
            // Two bodies are equal only when both their unknown field sets and their extension
            // maps match. So an extension parsed with a registry on one side and without one on
            // the other makes the bodies unequal, even when the input bytes were identical.
            result = result && unknownFields.equals(other.unknownFields);
            result = result && getExtensionFields().equals(other.getExtensionFields());
            return result;
        }

        @Override
        public int hashCode() {
            // Zero marks the hash as not yet computed. A body whose hash comes out as 0 is
            // therefore recomputed on every call, and each call yields the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // For an empty body the result is 29 * (19 * 41 + d) + u, where d and u are the hashes
            // of the descriptor and the unknown field set. hashFields leaves the value unchanged
            // when the extension map is empty.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = hashFields(hash, getExtensionFields());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads delegate to PARSER, which builds a PackageBody through the
         * parsing constructor. The overloads without a registry parameter parse with an empty
         * registry, so every extension present ends up among the unknown fields.
         */
        public static PackageBody parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PackageBody parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Pass the registry filled by registerAllExtensions here to get typed extension
            // values. The result is also checked with isInitialized, and a failure is reported as
            // an InvalidProtocolBufferException.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackageBody parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Reads the ByteString to its end as a single message, under the same registry rules
            // as the other overloads.
            return PARSER.parseFrom(data);
        }

        public static PackageBody parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackageBody parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The whole array is read as one message. Bytes after the intended end would be parsed
            // as more fields rather than ignored.
            return PARSER.parseFrom(data);
        }

        public static PackageBody parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PackageBody parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end. parseWithIOException rethrows a wrapped I/O failure as
            // the original IOException instead of the protobuf exception type.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PackageBody parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Same stream reading as the overload above, but extensions listed in the registry
            // come back typed.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PackageBody parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several bodies can
            // be read one after another from one stream. Returns null when the stream is already
            // at its end.
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PackageBody parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Delimited reading as above, with extensions resolved through the given registry.
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PackageBody parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // The coded stream keeps its own position and limits, so a caller can set a limit and
            // read one body out of a larger input.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PackageBody parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Same as above, with typed extensions for every number present in the registry.
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh empty builder; the receiver's contents are not copied.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder takes the branch that skips merging, so this yields
            // an empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PackageBody prototype) {
            // Copies the prototype's extensions and unknown fields into a new builder. The
            // prototype itself is left unchanged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // A builder created with a parent reports its edits upward through onChanged, so an
            // enclosing builder learns that its child was edited.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code RemoteClient.PackageBody}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.ExtendableBuilder<
                        PackageBody, Builder> implements
                PackageBodyOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Returns the same descriptor as PackageBody.getDescriptor, since builder and
                // message describe one type.
                return internal_static_RemoteClient_PackageBody_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, which is why both classes are passed to
                // ensureFieldAccessorsInitialized.
                return internal_static_RemoteClient_PackageBody_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PackageBody.class, Builder.class);
            }

            // Construct using com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody.newBuilder()
            private Builder() {
                // This is the no-parent path, reached through newBuilder and toBuilder; the
                // builder starts with no extensions.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is stored by the base class and notified later on changes.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * There is nothing to create here, because no regular message fields exist that would
             * need nested field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Removes every extension and unknown field through the base class and returns
                // this builder for chaining.
                super.clear();
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Reports the PackageBody descriptor for reflective callers that hold only a
                // builder.
                return internal_static_RemoteClient_PackageBody_descriptor;
            }

            @Override
            public PackageBody getDefaultInstanceForType() {
                // Returns the shared empty message, not a snapshot of this builder.
                return PackageBody.getDefaultInstance();
            }

            @Override
            public PackageBody build() {
                // build adds the required-field check on top of buildPartial. It throws
                // UninitializedMessageException when an extension message lacks a required field.
                PackageBody result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PackageBody buildPartial() {
                // Creates the immutable message from the builder's current extensions and unknown
                // fields, without any check.
                PackageBody result = new PackageBody(this);
                // Marks the builder clean, so the next edit notifies a parent builder again
                // through onChanged.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // The cast narrows the base class result to this Builder type.
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // This override and the four after it only narrow the return type of the
                // reflective setters to Builder, so calls can be chained. Because the accessor
                // table has no fields, only extension descriptors of PackageBody are accepted, and
                // the base class rejects others.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Clears one extension when given its descriptor; the return type is narrowed as
                // above.
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // Narrows the return type only; PackageBody declares no oneof of its own.
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                // Replaces one element of a repeated extension chosen by descriptor; the index
                // must be inside the current list.
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Appends to a repeated extension chosen by descriptor.
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public <Type> Builder setExtension(
                    com.google.protobuf.GeneratedMessage.GeneratedExtension<
                            PackageBody, Type> extension,
                    Type value) {
                // Sets a singular extension such as taskParam. The generic parameter fixes the
                // value type, so a wrong type fails at compile time.
                return super.setExtension(extension, value);
            }

            @Override
            public <Type> Builder setExtension(
                    com.google.protobuf.GeneratedMessage.GeneratedExtension<
                            PackageBody, java.util.List<Type>> extension,
                    int index, Type value) {
                // Replaces the element at index in a repeated extension such as servers. The index
                // must be within the current list size.
                return super.setExtension(extension, index, value);
            }

            @Override
            public <Type> Builder addExtension(
                    com.google.protobuf.GeneratedMessage.GeneratedExtension<
                            PackageBody, java.util.List<Type>> extension,
                    Type value) {
                // Appends one element to a repeated extension. For example, two calls with servers
                // leave two Server entries, in call order.
                return super.addExtension(extension, value);
            }

            @Override
            public <Type> Builder clearExtension(
                    com.google.protobuf.GeneratedMessage.GeneratedExtension<
                            PackageBody, ?> extension) {
                // Removes the extension entirely, so hasExtension returns false for a singular one
                // and getExtensionCount returns 0 for a repeated one.
                return super.clearExtension(extension);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Sends a PackageBody to the typed merge. Any other message goes through the base
                // class's reflective merge.
                if (other instanceof PackageBody) {
                    return mergeFrom((PackageBody) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PackageBody other) {
                // Merging the shared empty instance changes nothing, so the method returns early
                // and skips onChanged.
                if (other == PackageBody.getDefaultInstance()) {
                    return this;
                }
                // Extensions merge by protobuf rules. Singular message values are merged field by
                // field, repeated values are appended, and a singular scalar such as eventType is
                // replaced by the other side's value.
                this.mergeExtensionFields(other);
                // Unknown fields merge next, so data that the registry did not recognize on either
                // side is kept.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if there is one, that this builder changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Checks only extensions, for the same reason as the message's isInitialized. The
                // result is not cached, because a builder can still change.
                if (!extensionsAreInitialized()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses into a separate message first and merges it afterwards, so the builder
                // receives the input as one merge.
                PackageBody parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check; build performs that check
                    // later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, the partial message attached by the parsing constructor is
                    // kept for the merge in the finally block.
                    parsedMessage = (PackageBody) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the error wrapped one; otherwise
                    // rethrows the protobuf exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs after success or failure, so whatever was read before an error is
                    // merged into the builder before the exception propagates. The null check
                    // covers an exception that carried no partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Delegates to the base class, replacing the builder's unknown fields and
                // returning this Builder for chaining.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                // Delegates to the base class, merging the given unknown fields into the existing
                // ones rather than replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The single shared empty message. The identity comparisons in toBuilder and mergeFrom
         * rely on it being one object.
         */
        private static final PackageBody DEFAULT_INSTANCE = new PackageBody();

        public static PackageBody getDefaultInstance() {
            // Returns the same object on every call.
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser behind every parseFrom overload. parsePartialFrom builds a message through
         * the parsing constructor, and the AbstractParser base adds the initialization check for
         * the non-partial entry points.
         */
        public static final com.google.protobuf.Parser<PackageBody>
                PARSER = new com.google.protobuf.AbstractParser<PackageBody>() {
            @Override
            public PackageBody parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new PackageBody(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<PackageBody> parser() {
            // Exposes the same parser instance for callers that parse through the Parser
            // interface.
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<PackageBody> getParserForType() {
            // Returns the shared parser, whatever the instance it is called on.
            return PARSER;
        }

        @Override
        public PackageBody getDefaultInstanceForType() {
            // Returns the shared empty message, the same object as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * servers, field 101, is repeated: getExtension(servers) returns a list of Server messages,
     * empty when none were sent. Numbers 16 to 2047 need two-byte tags, so each extension in this
     * file costs two tag bytes; here the tag is 101 * 8 + 2 = 810. The object is bound at index 0
     * in the static initializer.
     */
    public static final int SERVERS_FIELD_NUMBER = 101;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Server_proto.Server>> servers =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Server_proto.Server.class,
                            Server_proto.Server.getDefaultInstance());
    /**
     * taskParam, field 102, holds a single TaskParam. When it is absent, getExtension returns the
     * TaskParam default instance, so hasExtension is the way to test presence. It is bound at
     * index 1.
     */
    public static final int TASKPARAM_FIELD_NUMBER = 102;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Task_proto.TaskParam> taskParam =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Task_proto.TaskParam.class,
                            Task_proto.TaskParam.getDefaultInstance());
    /**
     * taskResult, field 103, is a single TaskResult from the same Task_proto file as taskParam,
     * bound at index 2. A body can carry both, since they are distinct numbers.
     */
    public static final int TASKRESULT_FIELD_NUMBER = 103;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Task_proto.TaskResult> taskResult =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Task_proto.TaskResult.class,
                            Task_proto.TaskResult.getDefaultInstance());
    /**
     * paxAuthInfo, field 104, is a single PaxAuthInfo message bound at index 3. If that message
     * has required fields, leaving them unset makes build fail for the whole body.
     */
    public static final int PAXAUTHINFO_FIELD_NUMBER = 104;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            PaxAuthInfo_proto.PaxAuthInfo> paxAuthInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PaxAuthInfo_proto.PaxAuthInfo.class,
                            PaxAuthInfo_proto.PaxAuthInfo.getDefaultInstance());
    /**
     * serverAuthInfo, field 105, is a single ServerAuthInfo bound at index 4. Setting it twice on
     * a builder keeps only the second value.
     */
    public static final int SERVERAUTHINFO_FIELD_NUMBER = 105;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ServerAuthInfo_proto.ServerAuthInfo> serverAuthInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ServerAuthInfo_proto.ServerAuthInfo.class,
                            ServerAuthInfo_proto.ServerAuthInfo.getDefaultInstance());
    /**
     * desktops, field 106, is repeated, with a list of Desktop messages, bound at index 5. Each
     * element is written with its own tag, so a body with three desktops repeats tag 106 three
     * times.
     */
    public static final int DESKTOPS_FIELD_NUMBER = 106;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Desktop_proto.Desktop>> desktops =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Desktop_proto.Desktop.class,
                            Desktop_proto.Desktop.getDefaultInstance());
    /**
     * apps, field 107, is repeated, with App messages, bound at index 6. Use
     * getExtensionCount(apps) for its size, which is 0 when absent.
     */
    public static final int APPS_FIELD_NUMBER = 107;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<App_proto.App>> apps =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            App_proto.App.class,
                            App_proto.App.getDefaultInstance());
    /**
     * windows, field 108, is repeated, with Window messages, bound at index 7. Merging two bodies
     * appends the second list after the first.
     */
    public static final int WINDOWS_FIELD_NUMBER = 108;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Window_proto.Window>> windows =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Window_proto.Window.class,
                            Window_proto.Window.getDefaultInstance());
    /**
     * users, field 109, is repeated, with User messages, bound at index 8.
     */
    public static final int USERS_FIELD_NUMBER = 109;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<User_proto.User>> users =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            User_proto.User.class,
                            User_proto.User.getDefaultInstance());
    /**
     * mouseEvents, field 110, is repeated, with MouseEvent messages, bound at index 9. The order
     * of elements on the wire is the order in which they were added.
     */
    public static final int MOUSEEVENTS_FIELD_NUMBER = 110;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<MouseEvent_proto.MouseEvent>> mouseEvents =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            MouseEvent_proto.MouseEvent.class,
                            MouseEvent_proto.MouseEvent.getDefaultInstance());
    /**
     * pasteboardBuffer, field 111, is a single PasteboardBuffer bound at index 10. It is one of
     * three extensions, along with 131 and 137, whose types come from Pasteboard_proto.
     */
    public static final int PASTEBOARDBUFFER_FIELD_NUMBER = 111;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Pasteboard_proto.PasteboardBuffer> pasteboardBuffer =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Pasteboard_proto.PasteboardBuffer.class,
                            Pasteboard_proto.PasteboardBuffer.getDefaultInstance());
    /**
     * eventType, field 112, is the only extension here with a string value rather than a message,
     * bound at index 11. It passes null where the others pass a default instance, because String
     * has none. Use hasExtension to tell whether it was set.
     */
    public static final int EVENTTYPE_FIELD_NUMBER = 112;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody, String> eventType =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            String.class,
                            null);
    /**
     * keyEvents, field 113, is repeated, with KeyEvent messages, bound at index 12.
     */
    public static final int KEYEVENTS_FIELD_NUMBER = 113;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<KeyEvent_proto.KeyEvent>> keyEvents =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            KeyEvent_proto.KeyEvent.class,
                            KeyEvent_proto.KeyEvent.getDefaultInstance());
    /**
     * caretInfo, field 114, is a single CaretInfo bound at index 13. When absent, the default
     * instance is returned, not null.
     */
    public static final int CARETINFO_FIELD_NUMBER = 114;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            CaretInfo_proto.CaretInfo> caretInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            CaretInfo_proto.CaretInfo.class,
                            CaretInfo_proto.CaretInfo.getDefaultInstance());
    /**
     * inputInfo, field 115, is a single InputInfo bound at index 14.
     */
    public static final int INPUTINFO_FIELD_NUMBER = 115;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            InputInfo_proto.InputInfo> inputInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            InputInfo_proto.InputInfo.class,
                            InputInfo_proto.InputInfo.getDefaultInstance());
    /**
     * clickEvent, field 116, is a single ClickEvent bound at index 15, unlike the repeated
     * mouseEvents at 110. Each body can hold at most one click.
     */
    public static final int CLICKEVENT_FIELD_NUMBER = 116;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ClickEvent_proto.ClickEvent> clickEvent =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ClickEvent_proto.ClickEvent.class,
                            ClickEvent_proto.ClickEvent.getDefaultInstance());
    /**
     * images, field 117, is repeated, with Image messages, bound at index 16.
     */
    public static final int IMAGES_FIELD_NUMBER = 117;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Image_proto.Image>> images =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Image_proto.Image.class,
                            Image_proto.Image.getDefaultInstance());
    /**
     * multimediaKeyEvents, field 118, is repeated, with MultimediaKeyEvent messages, bound at
     * index 17. They are separate from the keyEvents list at 113.
     */
    public static final int MULTIMEDIAKEYEVENTS_FIELD_NUMBER = 118;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<MultimediaKeyEvent_proto.MultimediaKeyEvent>> multimediaKeyEvents =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            MultimediaKeyEvent_proto.MultimediaKeyEvent.class,
                            MultimediaKeyEvent_proto.MultimediaKeyEvent.getDefaultInstance());
    /**
     * scrollEvent, field 119, is a single ScrollEvent bound at index 18.
     */
    public static final int SCROLLEVENT_FIELD_NUMBER = 119;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ScrollEvent_proto.ScrollEvent> scrollEvent =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ScrollEvent_proto.ScrollEvent.class,
                            ScrollEvent_proto.ScrollEvent.getDefaultInstance());
    /**
     * dashboardApps, field 120, is a single DashboardApps message despite the plural name, bound
     * at index 19. Use hasExtension, not getExtensionCount, to test for it.
     */
    public static final int DASHBOARDAPPS_FIELD_NUMBER = 120;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DashboardApps_proto.DashboardApps> dashboardApps =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DashboardApps_proto.DashboardApps.class,
                            DashboardApps_proto.DashboardApps.getDefaultInstance());
    /**
     * caretHint, field 121, is a single CaretHint bound at index 20.
     */
    public static final int CARETHINT_FIELD_NUMBER = 121;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            CaretHint_proto.CaretHint> caretHint =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            CaretHint_proto.CaretHint.class,
                            CaretHint_proto.CaretHint.getDefaultInstance());
    /**
     * selectionHint, field 122, is a single SelectionHint bound at index 21.
     */
    public static final int SELECTIONHINT_FIELD_NUMBER = 122;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            SelectionHint_proto.SelectionHint> selectionHint =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            SelectionHint_proto.SelectionHint.class,
                            SelectionHint_proto.SelectionHint.getDefaultInstance());
    /**
     * makeupHint, field 123, is a single MakeupHint bound at index 22.
     */
    public static final int MAKEUPHINT_FIELD_NUMBER = 123;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            MakeupHint_proto.MakeupHint> makeupHint =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            MakeupHint_proto.MakeupHint.class,
                            MakeupHint_proto.MakeupHint.getDefaultInstance());
    /**
     * fileSystems, field 124, is repeated, with FileSystem messages, bound at index 23.
     */
    public static final int FILESYSTEMS_FIELD_NUMBER = 124;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FileSystem_proto.FileSystem>> fileSystems =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FileSystem_proto.FileSystem.class,
                            FileSystem_proto.FileSystem.getDefaultInstance());
    /**
     * fsVolumes, field 125, is the repeated form, with FsVolume messages, bound at index 24.
     * fsVolume at 157 carries a single FsVolume of the same type under a different number.
     */
    public static final int FSVOLUMES_FIELD_NUMBER = 125;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsVolume_proto.FsVolume>> fsVolumes =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsVolume_proto.FsVolume.class,
                            FsVolume_proto.FsVolume.getDefaultInstance());
    /**
     * fsEntries, field 126, is repeated, with FsEntry messages, bound at index 25. The singular
     * fsEntry at 156 uses the same type, and the two do not share values.
     */
    public static final int FSENTRIES_FIELD_NUMBER = 126;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsEntry_proto.FsEntry>> fsEntries =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsEntry_proto.FsEntry.class,
                            FsEntry_proto.FsEntry.getDefaultInstance());
    /**
     * toolbarHint, field 127, is a single ToolbarHint bound at index 26. Its tag, 127 * 8 + 2 =
     * 1018, still fits in two varint bytes.
     */
    public static final int TOOLBARHINT_FIELD_NUMBER = 127;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ToolbarHint_proto.ToolbarHint> toolbarHint =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ToolbarHint_proto.ToolbarHint.class,
                            ToolbarHint_proto.ToolbarHint.getDefaultInstance());
    /**
     * accountInfo, field 128, is a single account info message bound at index 27. The Java name
     * differs from the type name, so look it up by this field.
     */
    public static final int ACCOUNTINFO_FIELD_NUMBER = 128;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ParallelsAccountInfo_proto.ParallelsAccountInfo> accountInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ParallelsAccountInfo_proto.ParallelsAccountInfo.class,
                            ParallelsAccountInfo_proto.ParallelsAccountInfo.getDefaultInstance());
    /**
     * menuInfo, field 129, is a single MenuInfo bound at index 28.
     */
    public static final int MENUINFO_FIELD_NUMBER = 129;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            MenuInfo_proto.MenuInfo> menuInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            MenuInfo_proto.MenuInfo.class,
                            MenuInfo_proto.MenuInfo.getDefaultInstance());
    /**
     * fsImages, field 130, is repeated, with FsImage messages, bound at index 29. It is distinct
     * from images at 117, which uses the Image type.
     */
    public static final int FSIMAGES_FIELD_NUMBER = 130;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsImage_proto.FsImage>> fsImages =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsImage_proto.FsImage.class,
                            FsImage_proto.FsImage.getDefaultInstance());
    /**
     * pasteboardFlavors, field 131, is a single PasteboardFlavors from Pasteboard_proto, bound at
     * index 30.
     */
    public static final int PASTEBOARDFLAVORS_FIELD_NUMBER = 131;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Pasteboard_proto.PasteboardFlavors> pasteboardFlavors =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Pasteboard_proto.PasteboardFlavors.class,
                            Pasteboard_proto.PasteboardFlavors.getDefaultInstance());
    /**
     * zoomEvent, field 132, is a single ZoomEvent bound at index 31.
     */
    public static final int ZOOMEVENT_FIELD_NUMBER = 132;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ZoomEvent_proto.ZoomEvent> zoomEvent =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ZoomEvent_proto.ZoomEvent.class,
                            ZoomEvent_proto.ZoomEvent.getDefaultInstance());
    /**
     * thumbnails, field 133, is repeated, with Thumbnail messages, bound at index 32. fsThumbnails
     * at 167 uses the separate FsThumbnail type.
     */
    public static final int THUMBNAILS_FIELD_NUMBER = 133;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Thumbnail_proto.Thumbnail>> thumbnails =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Thumbnail_proto.Thumbnail.class,
                            Thumbnail_proto.Thumbnail.getDefaultInstance());
    /**
     * fsApps, field 134, is repeated, with FsApp messages, bound at index 33. It does not overlap
     * with apps at 107.
     */
    public static final int FSAPPS_FIELD_NUMBER = 134;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsApp_proto.FsApp>> fsApps =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsApp_proto.FsApp.class,
                            FsApp_proto.FsApp.getDefaultInstance());
    /**
     * videoFrameInfo, field 135, is a single VideoFrameInfo bound at index 34.
     */
    public static final int VIDEOFRAMEINFO_FIELD_NUMBER = 135;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            VideoFrameInfo_proto.VideoFrameInfo> videoFrameInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            VideoFrameInfo_proto.VideoFrameInfo.class,
                            VideoFrameInfo_proto.VideoFrameInfo.getDefaultInstance());
    /**
     * autoKeyboard, field 136, is a single AutoKeyboard bound at index 35.
     */
    public static final int AUTOKEYBOARD_FIELD_NUMBER = 136;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            AutoKeyboard_proto.AutoKeyboard> autoKeyboard =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            AutoKeyboard_proto.AutoKeyboard.class,
                            AutoKeyboard_proto.AutoKeyboard.getDefaultInstance());
    /**
     * pasteboardProgress, field 137, is a single PasteboardProgress from Pasteboard_proto, bound
     * at index 36.
     */
    public static final int PASTEBOARDPROGRESS_FIELD_NUMBER = 137;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Pasteboard_proto.PasteboardProgress> pasteboardProgress =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Pasteboard_proto.PasteboardProgress.class,
                            Pasteboard_proto.PasteboardProgress.getDefaultInstance());
    /**
     * windowGroups, field 138, is repeated, with WindowGroup messages, bound at index 37.
     */
    public static final int WINDOWGROUPS_FIELD_NUMBER = 138;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<WindowGroup_proto.WindowGroup>> windowGroups =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            WindowGroup_proto.WindowGroup.class,
                            WindowGroup_proto.WindowGroup.getDefaultInstance());
    /**
     * windowGroupsOrder, field 139, is a single WindowGroupsOrder bound at index 38. It is a
     * separate message from the windowGroups list itself.
     */
    public static final int WINDOWGROUPSORDER_FIELD_NUMBER = 139;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            WindowGroupsOrder_proto.WindowGroupsOrder> windowGroupsOrder =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            WindowGroupsOrder_proto.WindowGroupsOrder.class,
                            WindowGroupsOrder_proto.WindowGroupsOrder.getDefaultInstance());
    /**
     * desktopSettings, field 140, is a single DesktopSettings bound at index 39.
     */
    public static final int DESKTOPSETTINGS_FIELD_NUMBER = 140;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DesktopSettings_proto.DesktopSettings> desktopSettings =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DesktopSettings_proto.DesktopSettings.class,
                            DesktopSettings_proto.DesktopSettings.getDefaultInstance());
    /**
     * disconnectRequest, field 141, is a single DisconnectRequest bound at index 40.
     */
    public static final int DISCONNECTREQUEST_FIELD_NUMBER = 141;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DisconnectRequest_proto.DisconnectRequest> disconnectRequest =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DisconnectRequest_proto.DisconnectRequest.class,
                            DisconnectRequest_proto.DisconnectRequest.getDefaultInstance());
    /**
     * servicePlans, field 142, is repeated, with ServicePlan messages, bound at index 41.
     */
    public static final int SERVICEPLANS_FIELD_NUMBER = 142;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<ServicePlan_proto.ServicePlan>> servicePlans =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ServicePlan_proto.ServicePlan.class,
                            ServicePlan_proto.ServicePlan.getDefaultInstance());
    /**
     * receiptData, field 143, is a single ReceiptData bound at index 42.
     */
    public static final int RECEIPTDATA_FIELD_NUMBER = 143;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ReceiptData_proto.ReceiptData> receiptData =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ReceiptData_proto.ReceiptData.class,
                            ReceiptData_proto.ReceiptData.getDefaultInstance());
    /**
     * sessionState, field 144, is a single SessionState bound at index 43.
     */
    public static final int SESSIONSTATE_FIELD_NUMBER = 144;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            SessionState_proto.SessionState> sessionState =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            SessionState_proto.SessionState.class,
                            SessionState_proto.SessionState.getDefaultInstance());
    /**
     * subscriptions, field 145, is repeated, with Subscription messages, bound at index 44.
     */
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 145;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Subscription_proto.Subscription>> subscriptions =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Subscription_proto.Subscription.class,
                            Subscription_proto.Subscription.getDefaultInstance());
    /**
     * mediaState, field 146, is a single MediaState bound at index 45.
     */
    public static final int MEDIASTATE_FIELD_NUMBER = 146;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            MediaState_proto.MediaState> mediaState =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            MediaState_proto.MediaState.class,
                            MediaState_proto.MediaState.getDefaultInstance());
    /**
     * variantHash, field 147, is a single VariantHash bound at index 46. It shares the
     * Variant_proto file with variant at 148.
     */
    public static final int VARIANTHASH_FIELD_NUMBER = 147;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Variant_proto.VariantHash> variantHash =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Variant_proto.VariantHash.class,
                            Variant_proto.VariantHash.getDefaultInstance());
    /**
     * variant, field 148, is a single Variant bound at index 47.
     */
    public static final int VARIANT_FIELD_NUMBER = 148;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Variant_proto.Variant> variant =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Variant_proto.Variant.class,
                            Variant_proto.Variant.getDefaultInstance());
    /**
     * audioSettings, field 149, is a single AudioSettings bound at index 48.
     */
    public static final int AUDIOSETTINGS_FIELD_NUMBER = 149;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            AudioSettings_proto.AudioSettings> audioSettings =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            AudioSettings_proto.AudioSettings.class,
                            AudioSettings_proto.AudioSettings.getDefaultInstance());
    /**
     * pendingPurchases, field 150, is repeated, with PendingPurchase messages, bound at index 49.
     */
    public static final int PENDINGPURCHASES_FIELD_NUMBER = 150;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<PendingPurchase_proto.PendingPurchase>> pendingPurchases =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PendingPurchase_proto.PendingPurchase.class,
                            PendingPurchase_proto.PendingPurchase.getDefaultInstance());
    /**
     * shortcut, field 151, is a single Shortcut bound at index 50.
     */
    public static final int SHORTCUT_FIELD_NUMBER = 151;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Shortcut_proto.Shortcut> shortcut =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Shortcut_proto.Shortcut.class,
                            Shortcut_proto.Shortcut.getDefaultInstance());
    /**
     * videoMode, field 152, is a single VideoMode bound at index 51. videoModes at 153 holds a
     * list of the same type, and setting one does not touch the other.
     */
    public static final int VIDEOMODE_FIELD_NUMBER = 152;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            VideoMode_proto.VideoMode> videoMode =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            VideoMode_proto.VideoMode.class,
                            VideoMode_proto.VideoMode.getDefaultInstance());
    /**
     * videoModes, field 153, is repeated, with VideoMode messages, bound at index 52.
     */
    public static final int VIDEOMODES_FIELD_NUMBER = 153;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<VideoMode_proto.VideoMode>> videoModes =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            VideoMode_proto.VideoMode.class,
                            VideoMode_proto.VideoMode.getDefaultInstance());
    /**
     * videoModeOptions, field 154, is a single VideoModeOptions bound at index 53.
     */
    public static final int VIDEOMODEOPTIONS_FIELD_NUMBER = 154;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            VideoModeOptions_proto.VideoModeOptions> videoModeOptions =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            VideoModeOptions_proto.VideoModeOptions.class,
                            VideoModeOptions_proto.VideoModeOptions.getDefaultInstance());
    /**
     * deviceInfo, field 155, is a single DeviceInfo bound at index 54.
     */
    public static final int DEVICEINFO_FIELD_NUMBER = 155;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DeviceInfo_proto.DeviceInfo> deviceInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DeviceInfo_proto.DeviceInfo.class,
                            DeviceInfo_proto.DeviceInfo.getDefaultInstance());
    /**
     * fsEntry, field 156, is the singular FsEntry, bound at index 55. Reading fsEntries does not
     * return it.
     */
    public static final int FSENTRY_FIELD_NUMBER = 156;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsEntry_proto.FsEntry> fsEntry =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsEntry_proto.FsEntry.class,
                            FsEntry_proto.FsEntry.getDefaultInstance());
    /**
     * fsVolume, field 157, is the singular FsVolume, bound at index 56.
     */
    public static final int FSVOLUME_FIELD_NUMBER = 157;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsVolume_proto.FsVolume> fsVolume =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsVolume_proto.FsVolume.class,
                            FsVolume_proto.FsVolume.getDefaultInstance());
    /**
     * ipns, field 158, is repeated, with Ipn messages, bound at index 57.
     */
    public static final int IPNS_FIELD_NUMBER = 158;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<Ipn_proto.Ipn>> ipns =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Ipn_proto.Ipn.class,
                            Ipn_proto.Ipn.getDefaultInstance());
    /**
     * activeIpn, field 159, is a single Ipn bound at index 58. It is independent of the ipns list
     * at 158.
     */
    public static final int ACTIVEIPN_FIELD_NUMBER = 159;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Ipn_proto.Ipn> activeIpn =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Ipn_proto.Ipn.class,
                            Ipn_proto.Ipn.getDefaultInstance());
    /**
     * ipnRecycle, field 160, is a single IpnRecycle bound at index 59.
     */
    public static final int IPNRECYCLE_FIELD_NUMBER = 160;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            IpnRecycle_proto.IpnRecycle> ipnRecycle =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            IpnRecycle_proto.IpnRecycle.class,
                            IpnRecycle_proto.IpnRecycle.getDefaultInstance());
    /**
     * fsVolumesOrder, field 161, is a single FsVolumesOrder bound at index 60.
     */
    public static final int FSVOLUMESORDER_FIELD_NUMBER = 161;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsVolumesOrder_proto.FsVolumesOrder> fsVolumesOrder =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsVolumesOrder_proto.FsVolumesOrder.class,
                            FsVolumesOrder_proto.FsVolumesOrder.getDefaultInstance());
    /**
     * problemReportInfo, field 162, is a single ProblemReportInfo bound at index 61.
     */
    public static final int PROBLEMREPORTINFO_FIELD_NUMBER = 162;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ProblemReportInfo_proto.ProblemReportInfo> problemReportInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ProblemReportInfo_proto.ProblemReportInfo.class,
                            ProblemReportInfo_proto.ProblemReportInfo.getDefaultInstance());
    /**
     * compatibilityInfo, field 163, is a single CompatibilityInfo bound at index 62.
     */
    public static final int COMPATIBILITYINFO_FIELD_NUMBER = 163;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            CompatibilityInfo_proto.CompatibilityInfo> compatibilityInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            CompatibilityInfo_proto.CompatibilityInfo.class,
                            CompatibilityInfo_proto.CompatibilityInfo.getDefaultInstance());
    /**
     * paxAccounts, field 164, is repeated, with PaxAccount messages, bound at index 63.
     */
    public static final int PAXACCOUNTS_FIELD_NUMBER = 164;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<PaxAccount_proto.PaxAccount>> paxAccounts =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PaxAccount_proto.PaxAccount.class,
                            PaxAccount_proto.PaxAccount.getDefaultInstance());
    /**
     * paxBackendCapabilities, field 165, is a single PaxBackendCapabilities bound at index 64.
     */
    public static final int PAXBACKENDCAPABILITIES_FIELD_NUMBER = 165;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            PaxBackendCapabilities_proto.PaxBackendCapabilities> paxBackendCapabilities =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PaxBackendCapabilities_proto.PaxBackendCapabilities.class,
                            PaxBackendCapabilities_proto.PaxBackendCapabilities.getDefaultInstance());
    /**
     * promoGift, field 166, is a single PromoGift bound at index 65.
     */
    public static final int PROMOGIFT_FIELD_NUMBER = 166;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            PromoGift_proto.PromoGift> promoGift =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PromoGift_proto.PromoGift.class,
                            PromoGift_proto.PromoGift.getDefaultInstance());
    /**
     * fsThumbnails, field 167, is repeated, with FsThumbnail messages, bound at index 66.
     */
    public static final int FSTHUMBNAILS_FIELD_NUMBER = 167;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsThumbnail_proto.FsThumbnail>> fsThumbnails =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsThumbnail_proto.FsThumbnail.class,
                            FsThumbnail_proto.FsThumbnail.getDefaultInstance());
    /**
     * fsOperations, field 168, is repeated, with FsOperation messages, bound at index 67. The
     * singular fsOperation at 169 uses the same type.
     */
    public static final int FSOPERATIONS_FIELD_NUMBER = 168;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsOperation_proto.FsOperation>> fsOperations =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsOperation_proto.FsOperation.class,
                            FsOperation_proto.FsOperation.getDefaultInstance());
    /**
     * fsOperation, field 169, is a single FsOperation bound at index 68.
     */
    public static final int FSOPERATION_FIELD_NUMBER = 169;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsOperation_proto.FsOperation> fsOperation =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsOperation_proto.FsOperation.class,
                            FsOperation_proto.FsOperation.getDefaultInstance());
    /**
     * fsSearch, field 170, is a single FsSearch bound at index 69.
     */
    public static final int FSSEARCH_FIELD_NUMBER = 170;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsSearch_proto.FsSearch> fsSearch =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsSearch_proto.FsSearch.class,
                            FsSearch_proto.FsSearch.getDefaultInstance());
    /**
     * fsSearchResult, field 171, is a single FsSearchResult bound at index 70.
     */
    public static final int FSSEARCHRESULT_FIELD_NUMBER = 171;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsSearchResult_proto.FsSearchResult> fsSearchResult =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsSearchResult_proto.FsSearchResult.class,
                            FsSearchResult_proto.FsSearchResult.getDefaultInstance());
    /**
     * cloudFsInfo, field 172, is a single CloudFsInfo bound at index 71. It is the last extension
     * whose index equals its number minus 101.
     */
    public static final int CLOUDFSINFO_FIELD_NUMBER = 172;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            CloudFsInfo_proto.CloudFsInfo> cloudFsInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            CloudFsInfo_proto.CloudFsInfo.class,
                            CloudFsInfo_proto.CloudFsInfo.getDefaultInstance());
    /**
     * fsEntryOpenUrl, field 174, is a single FsEntryOpenUrl bound at index 72. No extension here
     * uses 173, so from this point the index is the number minus 102. For example, 174 - 102 = 72.
     */
    public static final int FSENTRYOPENURL_FIELD_NUMBER = 174;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            FsEntryOpenUrl_proto.FsEntryOpenUrl> fsEntryOpenUrl =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsEntryOpenUrl_proto.FsEntryOpenUrl.class,
                            FsEntryOpenUrl_proto.FsEntryOpenUrl.getDefaultInstance());
    /**
     * desktopConnectionSettings, field 175, is a single DesktopConnectionSettings bound at index
     * 73.
     */
    public static final int DESKTOPCONNECTIONSETTINGS_FIELD_NUMBER = 175;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DesktopConnectionSettings_proto.DesktopConnectionSettings> desktopConnectionSettings =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DesktopConnectionSettings_proto.DesktopConnectionSettings.class,
                            DesktopConnectionSettings_proto.DesktopConnectionSettings.getDefaultInstance());
    /**
     * fsEntryShares, field 176, is repeated, with FsEntryShare messages, bound at index 74.
     */
    public static final int FSENTRYSHARES_FIELD_NUMBER = 176;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<FsEntryShare_proto.FsEntryShare>> fsEntryShares =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            FsEntryShare_proto.FsEntryShare.class,
                            FsEntryShare_proto.FsEntryShare.getDefaultInstance());
    /**
     * hudPreset, field 177, is a single HudPreset bound at index 75.
     */
    public static final int HUDPRESET_FIELD_NUMBER = 177;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            HudPreset_proto.HudPreset> hudPreset =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            HudPreset_proto.HudPreset.class,
                            HudPreset_proto.HudPreset.getDefaultInstance());
    /**
     * hudControlActions, field 178, is repeated, with the nested HudControl.Action type rather
     * than HudControl itself, bound at index 76.
     */
    public static final int HUDCONTROLACTIONS_FIELD_NUMBER = 178;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<HudControl_proto.HudControl.Action>> hudControlActions =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            HudControl_proto.HudControl.Action.class,
                            HudControl_proto.HudControl.Action.getDefaultInstance());
    /**
     * kbArticles, field 179, is repeated, with KbArticle messages, bound at index 77.
     */
    public static final int KBARTICLES_FIELD_NUMBER = 179;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<KbArticle_proto.KbArticle>> kbArticles =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            KbArticle_proto.KbArticle.class,
                            KbArticle_proto.KbArticle.getDefaultInstance());
    /**
     * hudControls, field 180, is repeated, with HudControl messages, bound at index 78.
     */
    public static final int HUDCONTROLS_FIELD_NUMBER = 180;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<HudControl_proto.HudControl>> hudControls =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            HudControl_proto.HudControl.class,
                            HudControl_proto.HudControl.getDefaultInstance());
    /**
     * desktopVideoModes, field 181, is a single DesktopVideoModes message despite the plural name,
     * bound at index 79.
     */
    public static final int DESKTOPVIDEOMODES_FIELD_NUMBER = 181;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DesktopVideoModes_proto.DesktopVideoModes> desktopVideoModes =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DesktopVideoModes_proto.DesktopVideoModes.class,
                            DesktopVideoModes_proto.DesktopVideoModes.getDefaultInstance());
    /**
     * dashboard, field 182, is a single Dashboard bound at index 80.
     */
    public static final int DASHBOARD_FIELD_NUMBER = 182;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Dashboard_proto.Dashboard> dashboard =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Dashboard_proto.Dashboard.class,
                            Dashboard_proto.Dashboard.getDefaultInstance());
    /**
     * dashboardItem, field 183, is a single DashboardItem bound at index 81.
     */
    public static final int DASHBOARDITEM_FIELD_NUMBER = 183;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DashboardItem_proto.DashboardItem> dashboardItem =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DashboardItem_proto.DashboardItem.class,
                            DashboardItem_proto.DashboardItem.getDefaultInstance());
    /**
     * infoUrl, field 184, is a single InfoUrl bound at index 82.
     */
    public static final int INFOURL_FIELD_NUMBER = 184;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            InfoUrl_proto.InfoUrl> infoUrl =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            InfoUrl_proto.InfoUrl.class,
                            InfoUrl_proto.InfoUrl.getDefaultInstance());
    /**
     * defaultValues, field 185, is a single DefaultValues message bound at index 83.
     */
    public static final int DEFAULTVALUES_FIELD_NUMBER = 185;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            DefaultValues_proto.DefaultValues> defaultValues =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            DefaultValues_proto.DefaultValues.class,
                            DefaultValues_proto.DefaultValues.getDefaultInstance());
    /**
     * userMessages, field 186, is repeated, with UserMessage messages, bound at index 84.
     * userMessage at 187 carries one of the same type separately.
     */
    public static final int USERMESSAGES_FIELD_NUMBER = 186;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<UserMessage_proto.UserMessage>> userMessages =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            UserMessage_proto.UserMessage.class,
                            UserMessage_proto.UserMessage.getDefaultInstance());
    /**
     * userMessage, field 187, is a single UserMessage bound at index 85.
     */
    public static final int USERMESSAGE_FIELD_NUMBER = 187;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            UserMessage_proto.UserMessage> userMessage =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            UserMessage_proto.UserMessage.class,
                            UserMessage_proto.UserMessage.getDefaultInstance());
    /**
     * printJobs, field 188, is repeated, with PrintJob messages, bound at index 86.
     */
    public static final int PRINTJOBS_FIELD_NUMBER = 188;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            java.util.List<PrintJob_proto.PrintJob>> printJobs =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            PrintJob_proto.PrintJob.class,
                            PrintJob_proto.PrintJob.getDefaultInstance());
    /**
     * rdpSessionInfo, field 189, is a single RdpSessionInfo bound at index 87.
     */
    public static final int RDPSESSIONINFO_FIELD_NUMBER = 189;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            RdpSessionInfo_proto.RdpSessionInfo> rdpSessionInfo =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            RdpSessionInfo_proto.RdpSessionInfo.class,
                            RdpSessionInfo_proto.RdpSessionInfo.getDefaultInstance());
    /**
     * tuxSettings, field 190, is a single TuxSettings bound at index 88.
     */
    public static final int TUXSETTINGS_FIELD_NUMBER = 190;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            TuxSettings_proto.TuxSettings> tuxSettings =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            TuxSettings_proto.TuxSettings.class,
                            TuxSettings_proto.TuxSettings.getDefaultInstance());
    /**
     * clientControlPolicy, field 191, is a single ClientControlPolicy bound at index 89.
     */
    public static final int CLIENTCONTROLPOLICY_FIELD_NUMBER = 191;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ClientControlPolicy_proto.ClientControlPolicy> clientControlPolicy =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ClientControlPolicy_proto.ClientControlPolicy.class,
                            ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance());
    /**
     * ras2LAParams, field 192, is a single Ras2LAParams bound at index 90.
     */
    public static final int RAS2LAPARAMS_FIELD_NUMBER = 192;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Ras2LAParams_proto.Ras2LAParams> ras2LAParams =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Ras2LAParams_proto.Ras2LAParams.class,
                            Ras2LAParams_proto.Ras2LAParams.getDefaultInstance());
    /**
     * serversOrder, field 193, is a single ServersOrder bound at index 91. It is separate from the
     * servers list at 101.
     */
    public static final int SERVERSORDER_FIELD_NUMBER = 193;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ServersOrder_proto.ServersOrder> serversOrder =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ServersOrder_proto.ServersOrder.class,
                            ServersOrder_proto.ServersOrder.getDefaultInstance());
    /**
     * quickpad, field 194, is a single Quickpad bound at index 92.
     */
    public static final int QUICKPAD_FIELD_NUMBER = 194;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            Quickpad_proto.Quickpad> quickpad =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            Quickpad_proto.Quickpad.class,
                            Quickpad_proto.Quickpad.getDefaultInstance());
    /**
     * networkReachability, field 195, is a single NetworkReachability bound at index 93.
     */
    public static final int NETWORKREACHABILITY_FIELD_NUMBER = 195;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            NetworkReachability_proto.NetworkReachability> networkReachability =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            NetworkReachability_proto.NetworkReachability.class,
                            NetworkReachability_proto.NetworkReachability.getDefaultInstance());
    /**
     * progressStatus, field 196, is a single ProgressStatus bound at index 94.
     */
    public static final int PROGRESSSTATUS_FIELD_NUMBER = 196;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            ProgressStatus_proto.ProgressStatus> progressStatus =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            ProgressStatus_proto.ProgressStatus.class,
                            ProgressStatus_proto.ProgressStatus.getDefaultInstance());
    /**
     * enqueueBackgroundWorkParam, field 197, is a single EnqueueBackgroundWorkParam bound at index
     * 95. It has the highest number here, still below the 301 limit that writeTo passes to
     * writeUntil.
     */
    public static final int ENQUEUEBACKGROUNDWORKPARAM_FIELD_NUMBER = 197;
    /**
     * <code>extend .RemoteClient.PackageBody { ... }</code>
     */
    public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
            PackageBody,
            EnqueueBackgroundWorkParam_proto.EnqueueBackgroundWorkParam> enqueueBackgroundWorkParam =
            com.google.protobuf.GeneratedMessage
                    .newFileScopedGeneratedExtension(
                            EnqueueBackgroundWorkParam_proto.EnqueueBackgroundWorkParam.class,
                            EnqueueBackgroundWorkParam_proto.EnqueueBackgroundWorkParam.getDefaultInstance());
    /**
     * The descriptor of PackageBody, taken as message type 0 of the file once the file descriptor
     * exists.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_RemoteClient_PackageBody_descriptor;
    /**
     * A reflection table with an empty field-name list, matching a message that has only
     * extensions.
     */
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_RemoteClient_PackageBody_fieldAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // The descriptor is assigned during this class's static initialization, which has finished
        // before any outside caller can run this method.
        return descriptor;
    }

    /**
     * Not final, because it is assigned inside the assigner callback rather than directly in the
     * initializer.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized file descriptor is split into several literals that the library joins.
        // Java caps the encoded length of a single string constant, so large forms are kept in
        // pieces. The content must match the extension declarations above, because the binding
        // below is done by position.
        String[] descriptorData = {
                "\n\021PackageBody.proto\022\014RemoteClient\032\014Server" +
                        ".proto\032\rDesktop.proto\032\nTask.proto\032\021PaxAut" +
                        "hInfo.proto\032\024ServerAuthInfo.proto\032\tApp.p" +
                        "roto\032\014Window.proto\032\021WindowGroup.proto\032\027Wi" +
                        "ndowGroupsOrder.proto\032\nUser.proto\032\020Paste" +
                        "board.proto\032\020MouseEvent.proto\032\020FileSyste" +
                        "m.proto\032\016FsVolume.proto\032\rFsEntry.proto\032" +
                        "\016KeyEvent.proto\032\030MultimediaKeyEvent.prot" +
                        "o\032\017CaretInfo.proto\032\017InputInfo.proto\032\022Aut" +
                        "oKeyboard.proto\032\016MenuInfo.proto\032\020ClickEv" +
                        "ent.proto\032\013Image.proto\032\021ScrollEvent.proto" +
                        "\032\023DashboardApps.proto\032\017CaretHint.proto\032\023",
                "SelectionHint.proto\032\020MakeupHint.proto\032\021To" +
                        "olbarHint.proto\032\032ParallelsAccountInfo.pr" +
                        "oto\032\rFsImage.proto\032\021FsThumbnail.proto\032\017Z" +
                        "oomEvent.proto\032\017Thumbnail.proto\032\013FsApp.p" +
                        "roto\032\024VideoFrameInfo.proto\032\025DesktopSettin" +
                        "gs.proto\032\027DisconnectRequest.proto\032\021Servic" +
                        "ePlan.proto\032\021ReceiptData.proto\032\022SessionSt" +
                        "ate.proto\032\022Subscription.proto\032\020MediaState" +
                        ".proto\032\rVariant.proto\032\023AudioSettings.prot" +
                        "o\032\025PendingPurchase.proto\032\016Shortcut.proto\032",
                "\017VideoMode.proto\032\026VideoModeOptions.proto\032" +
                        "\020DeviceInfo.proto\032\tIpn.proto\032\020IpnRecycle" +
                        ".proto\032\024FsVolumesOrder.proto\032\027ProblemRep" +
                        "ortInfo.proto\032\027CompatibilityInfo.proto\032\020" +
                        "PaxAccount.proto\032\034PaxBackendCapabilities." +
                        "proto\032\017PromoGift.proto\032\021FsOperation.prot" +
                        "o\032\016FsSearch.proto\032\024FsSearchResult.proto\032" +
                        "\024FsEntryOpenUrl.proto\032\021CloudFsInfo.proto\032" +
                        "\037DesktopConnectionSettings.proto\032\022FsEntry" +
                        "Share.proto\032\017HudPreset.proto\032\020HudControl",
                ".proto\032\017KbArticle.proto\032\027DesktopVideoMode" +
                        "s.proto\032\017Dashboard.proto\032\023DashboardItem.p" +
                        "roto\032\rInfoUrl.proto\032\023DefaultValues.proto\032" +
                        "\021UserMessage.proto\032\016PrintJob.proto\032\024RdpSe" +
                        "ssionInfo.proto\032\021TuxSettings.proto\032\031Clie" +
                        "ntControlPolicy.proto\032\022Ras2LAParams.prot" +
                        "o\032\022ServersOrder.proto\032\016Quickpad.proto\032\031Ne" +
                        "tworkReachability.proto\032\024ProgressStatus.p" +
                        "roto\032 EnqueueBackgroundWorkParam.proto\"\024" +
                        "\n\013PackageBody*\005\010d\020\255\002:@\n\007servers\022\031.Remote",
                "Client.PackageBody\030e \003(\0132\024.RemoteClient.S" +
                        "erver:E\n\ttaskParam\022\031.RemoteClient.Packag" +
                        "eBody\030f \001(\0132\027.RemoteClient.TaskParam:G\n\nt" +
                        "askResult\022\031.RemoteClient.PackageBody\030g \001(" +
                        "\0132\030.RemoteClient.TaskResult:I\n\013paxAuthInfo" +
                        "\022\031.RemoteClient.PackageBody\030h \001(\0132\031.Remot" +
                        "eClient.PaxAuthInfo:O\n\016serverAuthInfo\022\031." +
                        "RemoteClient.PackageBody\030i \001(\0132\034.RemoteCl" +
                        "ient.ServerAuthInfo:B\n\010desktops\022\031.Remote" +
                        "Client.PackageBody\030j \003(\0132\025.RemoteClient.",
                "Desktop::\n\004apps\022\031.RemoteClient.PackageBody" +
                        "\030k \003(\0132\021.RemoteClient.App:@\n\007windows\022\031.Re" +
                        "moteClient.PackageBody\030l \003(\0132\024.RemoteClie" +
                        "nt.Window:<\n\005users\022\031.RemoteClient.Package" +
                        "Body\030m \003(\0132\022.RemoteClient.User:H\n\013mouseEv" +
                        "ents\022\031.RemoteClient.PackageBody\030n \003(\0132\030.R" +
                        "emoteClient.MouseEvent:S\n\020pasteboardBuffe" +
                        "r\022\031.RemoteClient.PackageBody\030o \001(\0132\036.Remo" +
                        "teClient.PasteboardBuffer:,\n\teventType\022\031" +
                        ".RemoteClient.PackageBody\030p \001(\t:D\n\tkeyEv",
                "ents\022\031.RemoteClient.PackageBody\030q \003(\0132\026.Re" +
                        "moteClient.KeyEvent:E\n\tcaretInfo\022\031.Remot" +
                        "eClient.PackageBody\030r \001(\0132\027.RemoteClient" +
                        ".CaretInfo:E\n\tinputInfo\022\031.RemoteClient.Pa" +
                        "ckageBody\030s \001(\0132\027.RemoteClient.InputInfo:" +
                        "G\n\nclickEvent\022\031.RemoteClient.PackageBody\030" +
                        "t \001(\0132\030.RemoteClient.ClickEvent:>\n\006images\022" +
                        "\031.RemoteClient.PackageBody\030u \003(\0132\023.RemoteC" +
                        "lient.Image:X\n\023multimediaKeyEvents\022\031.Remo" +
                        "teClient.PackageBody\030v \003(\0132 .RemoteClient",
                ".MultimediaKeyEvent:I\n\013scrollEvent\022\031.Remot" +
                        "eClient.PackageBody\030w \001(\0132\031.RemoteClient." +
                        "ScrollEvent:M\n\rdashboardApps\022\031.RemoteClie" +
                        "nt.PackageBody\030x \001(\0132\033.RemoteClient.Dashb" +
                        "oardApps:E\n\tcaretHint\022\031.RemoteClient.Pack" +
                        "ageBody\030y \001(\0132\027.RemoteClient.CaretHint:M\n" +
                        "\rselectionHint\022\031.RemoteClient.PackageBody" +
                        "\030z \001(\0132\033.RemoteClient.SelectionHint:G\n\nmak" +
                        "eupHint\022\031.RemoteClient.PackageBody\030{ \001(\0132" +
                        "\030.RemoteClient.MakeupHint:H\n\013fileSystems\022\031",
                ".RemoteClient.PackageBody\030| \003(\0132\030.RemoteC" +
                        "lient.FileSystem:D\n\tfsVolumes\022\031.RemoteCli" +
                        "ent.PackageBody\030} \003(\0132\026.RemoteClient.FsVo" +
                        "lume:C\n\tfsEntries\022\031.RemoteClient.Package" +
                        "Body\030~ \003(\0132\025.RemoteClient.FsEntry:I\n\013tool" +
                        "barHint\022\031.RemoteClient.PackageBody\030\177 \001(\0132" +
                        "\031.RemoteClient.ToolbarHint:S\n\013accountInfo" +
                        "\022\031.RemoteClient.PackageBody\030\200\001 \001(\0132\".Remo" +
                        "teClient.ParallelsAccountInfo:D\n\010menuInf" +
                        "o\022\031.RemoteClient.PackageBody\030\201\001 \001(\0132\026.Rem",
                "oteClient.MenuInfo:C\n\010fsImages\022\031.RemoteCl" +
                        "ient.PackageBody\030\202\001 \003(\0132\025.RemoteClient.Fs" +
                        "Image:V\n\021pasteboardFlavors\022\031.RemoteClient" +
                        ".PackageBody\030\203\001 \001(\0132\037.RemoteClient.Pasteb" +
                        "oardFlavors:F\n\tzoomEvent\022\031.RemoteClient." +
                        "PackageBody\030\204\001 \001(\0132\027.RemoteClient.ZoomEve" +
                        "nt:G\n\nthumbnails\022\031.RemoteClient.PackageBo" +
                        "dy\030\205\001 \003(\0132\027.RemoteClient.Thumbnail:?\n\006fsA" +
                        "pps\022\031.RemoteClient.PackageBody\030\206\001 \003(\0132\023.R" +
                        "emoteClient.FsApp:P\n\016videoFrameInfo\022\031.Rem",
                "oteClient.PackageBody\030\207\001 \001(\0132\034.RemoteClie" +
                        "nt.VideoFrameInfo:L\n\014autoKeyboard\022\031.Remo" +
                        "teClient.PackageBody\030\210\001 \001(\0132\032.RemoteClie" +
                        "nt.AutoKeyboard:X\n\022pasteboardProgress\022\031.R" +
                        "emoteClient.PackageBody\030\211\001 \001(\0132 .RemoteC" +
                        "lient.PasteboardProgress:K\n\014windowGroups" +
                        "\022\031.RemoteClient.PackageBody\030\212\001 \003(\0132\031.Remo" +
                        "teClient.WindowGroup:V\n\021windowGroupsOrder" +
                        "\022\031.RemoteClient.PackageBody\030\213\001 \001(\0132\037.Remo" +
                        "teClient.WindowGroupsOrder:R\n\017desktopSett",
                "ings\022\031.RemoteClient.PackageBody\030\214\001 \001(\0132\035." +
                        "RemoteClient.DesktopSettings:V\n\021disconnec" +
                        "tRequest\022\031.RemoteClient.PackageBody\030\215\001 \001(" +
                        "\0132\037.RemoteClient.DisconnectRequest:K\n\014ser" +
                        "vicePlans\022\031.RemoteClient.PackageBody\030\216\001 \003" +
                        "(\0132\031.RemoteClient.ServicePlan:J\n\013receiptD" +
                        "ata\022\031.RemoteClient.PackageBody\030\217\001 \001(\0132\031.R" +
                        "emoteClient.ReceiptData:L\n\014sessionState\022\031" +
                        ".RemoteClient.PackageBody\030\220\001 \001(\0132\032.Remote" +
                        "Client.SessionState:M\n\rsubscriptions\022\031.Re",
                "moteClient.PackageBody\030\221\001 \003(\0132\032.RemoteCli" +
                        "ent.Subscription:H\n\nmediaState\022\031.RemoteCl" +
                        "ient.PackageBody\030\222\001 \001(\0132\030.RemoteClient.Me" +
                        "diaState:J\n\013variantHash\022\031.RemoteClient.Pa" +
                        "ckageBody\030\223\001 \001(\0132\031.RemoteClient.VariantHa" +
                        "sh:B\n\007variant\022\031.RemoteClient.PackageBody\030" +
                        "\224\001 \001(\0132\025.RemoteClient.Variant:N\n\raudioSett" +
                        "ings\022\031.RemoteClient.PackageBody\030\225\001 \001(\0132\033." +
                        "RemoteClient.AudioSettings:S\n\020pendingPurc" +
                        "hases\022\031.RemoteClient.PackageBody\030\226\001 \003(\0132\035",
                ".RemoteClient.PendingPurchase:D\n\010shortcut" +
                        "\022\031.RemoteClient.PackageBody\030\227\001 \001(\0132\026.Remo" +
                        "teClient.Shortcut:F\n\tvideoMode\022\031.RemoteC" +
                        "lient.PackageBody\030\230\001 \001(\0132\027.RemoteClient.V" +
                        "ideoMode:G\n\nvideoModes\022\031.RemoteClient.Pac" +
                        "kageBody\030\231\001 \003(\0132\027.RemoteClient.VideoMode:" +
                        "T\n\020videoModeOptions\022\031.RemoteClient.Packag" +
                        "eBody\030\232\001 \001(\0132\036.RemoteClient.VideoModeOpti" +
                        "ons:H\n\ndeviceInfo\022\031.RemoteClient.PackageB" +
                        "ody\030\233\001 \001(\0132\030.RemoteClient.DeviceInfo:B\n\007f",
                "sEntry\022\031.RemoteClient.PackageBody\030\234\001 \001(\0132" +
                        "\025.RemoteClient.FsEntry:D\n\010fsVolume\022\031.Remo" +
                        "teClient.PackageBody\030\235\001 \001(\0132\026.RemoteClien" +
                        "t.FsVolume:;\n\004ipns\022\031.RemoteClient.PackageB" +
                        "ody\030\236\001 \003(\0132\021.RemoteClient.Ipn:@\n\tactiveIp" +
                        "n\022\031.RemoteClient.PackageBody\030\237\001 \001(\0132\021.Remo" +
                        "teClient.Ipn:H\n\nipnRecycle\022\031.RemoteClient" +
                        ".PackageBody\030\240\001 \001(\0132\030.RemoteClient.IpnRecy" +
                        "cle:P\n\016fsVolumesOrder\022\031.RemoteClient.Packa" +
                        "geBody\030\241\001 \001(\0132\034.RemoteClient.FsVolumesOrd",
                "er:V\n\021problemReportInfo\022\031.RemoteClient.Pa" +
                        "ckageBody\030\242\001 \001(\0132\037.RemoteClient.ProblemRe" +
                        "portInfo:V\n\021compatibilityInfo\022\031.RemoteCli" +
                        "ent.PackageBody\030\243\001 \001(\0132\037.RemoteClient.Com" +
                        "patibilityInfo:I\n\013paxAccounts\022\031.RemoteCl" +
                        "ient.PackageBody\030\244\001 \003(\0132\030.RemoteClient.P" +
                        "axAccount:`\n\026paxBackendCapabilities\022\031.Rem" +
                        "oteClient.PackageBody\030\245\001 \001(\0132$.RemoteClie" +
                        "nt.PaxBackendCapabilities:F\n\tpromoGift\022\031." +
                        "RemoteClient.PackageBody\030\246\001 \001(\0132\027.RemoteC",
                "lient.PromoGift:K\n\014fsThumbnails\022\031.RemoteC" +
                        "lient.PackageBody\030\247\001 \003(\0132\031.RemoteClient." +
                        "FsThumbnail:K\n\014fsOperations\022\031.RemoteClien" +
                        "t.PackageBody\030\250\001 \003(\0132\031.RemoteClient.FsOpe" +
                        "ration:J\n\013fsOperation\022\031.RemoteClient.Pack" +
                        "ageBody\030\251\001 \001(\0132\031.RemoteClient.FsOperation" +
                        ":D\n\010fsSearch\022\031.RemoteClient.PackageBody\030\252" +
                        "\001 \001(\0132\026.RemoteClient.FsSearch:P\n\016fsSearchR" +
                        "esult\022\031.RemoteClient.PackageBody\030\253\001 \001(\0132" +
                        "\034.RemoteClient.FsSearchResult:J\n\013cloudFsI" +
                        "nfo\022\031.RemoteClient.PackageBody\030\254\001 \001(\0132\031.R" +
                        "emoteClient.CloudFsInfo:P\n\016fsEntryOpenUr" +
                        "l\022\031.RemoteClient.PackageBody\030\256\001 \001(\0132\034.Rem" +
                        "oteClient.FsEntryOpenUrl:f\n\031desktopConne" +
                        "ctionSettings\022\031.RemoteClient.PackageBody\030" +
                        "\257\001 \001(\0132\'.RemoteClient.DesktopConnectionSe" +
                        "ttings:M\n\rfsEntryShares\022\031.RemoteClient.Pa" +
                        "ckageBody\030\260\001 \003(\0132\032.RemoteClient.FsEntryS" +
                        "hare:F\n\thudPreset\022\031.RemoteClient.PackageB" +
                        "ody\030\261\001 \001(\0132\027.RemoteClient.HudPreset:V\n\021hud",
                "ControlActions\022\031.RemoteClient.PackageBody" +
                        "\030\262\001 \003(\0132\037.RemoteClient.HudControl.Action:G" +
                        "\n\nkbArticles\022\031.RemoteClient.PackageBody\030\263" +
                        "\001 \003(\0132\027.RemoteClient.KbArticle:I\n\013hudCont" +
                        "rols\022\031.RemoteClient.PackageBody\030\264\001 \003(\0132\030." +
                        "RemoteClient.HudControl:V\n\021desktopVideoMo" +
                        "des\022\031.RemoteClient.PackageBody\030\265\001 \001(\0132\037.R" +
                        "emoteClient.DesktopVideoModes:F\n\tdashboa" +
                        "rd\022\031.RemoteClient.PackageBody\030\266\001 \001(\0132\027.Re" +
                        "moteClient.Dashboard:N\n\rdashboardItem\022\031.",
                "RemoteClient.PackageBody\030\267\001 \001(\0132\033.RemoteC" +
                        "lient.DashboardItem:B\n\007infoUrl\022\031.RemoteCl" +
                        "ient.PackageBody\030\270\001 \001(\0132\025.RemoteClient.In" +
                        "foUrl:N\n\rdefaultValues\022\031.RemoteClient.Pac" +
                        "kageBody\030\271\001 \001(\0132\033.RemoteClient.DefaultValu" +
                        "es:K\n\014userMessages\022\031.RemoteClient.PackageB" +
                        "ody\030\272\001 \003(\0132\031.RemoteClient.UserMessage:J\n\013u" +
                        "serMessage\022\031.RemoteClient.PackageBody\030\273\001 " +
                        "\001(\0132\031.RemoteClient.UserMessage:E\n\tprintJo" +
                        "bs\022\031.RemoteClient.PackageBody\030\274\001 \003(\0132\026.Rem",
                "oteClient.PrintJob:P\n\016rdpSessionInfo\022\031.Re" +
                        "moteClient.PackageBody\030\275\001 \001(\0132\034.RemoteCli" +
                        "ent.RdpSessionInfo:J\n\013tuxSettings\022\031.Remot" +
                        "eClient.PackageBody\030\276\001 \001(\0132\031.RemoteClient" +
                        ".TuxSettings:Z\n\023clientControlPolicy\022\031.Rem" +
                        "oteClient.PackageBody\030\277\001 \001(\0132!.RemoteClie" +
                        "nt.ClientControlPolicy:L\n\014ras2LAParams\022\031." +
                        "RemoteClient.PackageBody\030\300\001 \001(\0132\032.RemoteC" +
                        "lient.Ras2LAParams:L\n\014serversOrder\022\031.Remo" +
                        "teClient.PackageBody\030\301\001 \001(\0132\032.RemoteClien",
                "t.ServersOrder:D\n\010quickpad\022\031.RemoteClient" +
                        ".PackageBody\030\302\001 \001(\0132\026.RemoteClient.Quickpa" +
                        "d:Z\n\023networkReachability\022\031.RemoteClient.P" +
                        "ackageBody\030\303\001 \001(\0132!.RemoteClient.NetworkR" +
                        "eachability:P\n\016progressStatus\022\031.RemoteClie" +
                        "nt.PackageBody\030\304\001 \001(\0132\034.RemoteClient.Prog" +
                        "ressStatus:h\n\032enqueueBackgroundWorkParam\022" +
                        "\031.RemoteClient.PackageBody\030\305\001 \001(\0132(.Remot" +
                        "eClient.EnqueueBackgroundWorkParamBA\n\'co" +
                        "m.parallels.access.utils.protobuffersB\021Pa",
                "ckageBody_proto\242\002\002RC"
        };
        // The library calls this callback once the file descriptor is built.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Stores the built root so that getDescriptor and the lines below can use
                        // it.
                        descriptor = root;
                        // Returning null tells the library that no extra registry is needed to
                        // read custom options in this file.
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized form and the descriptor of each
        // dependency file. Each getDescriptor call in the array forces that dependency class to
        // initialize first, so the message types named by the extensions exist before they are
        // linked.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        Server_proto.getDescriptor(),
                        Desktop_proto.getDescriptor(),
                        Task_proto.getDescriptor(),
                        PaxAuthInfo_proto.getDescriptor(),
                        ServerAuthInfo_proto.getDescriptor(),
                        App_proto.getDescriptor(),
                        Window_proto.getDescriptor(),
                        WindowGroup_proto.getDescriptor(),
                        WindowGroupsOrder_proto.getDescriptor(),
                        User_proto.getDescriptor(),
                        Pasteboard_proto.getDescriptor(),
                        MouseEvent_proto.getDescriptor(),
                        FileSystem_proto.getDescriptor(),
                        FsVolume_proto.getDescriptor(),
                        FsEntry_proto.getDescriptor(),
                        KeyEvent_proto.getDescriptor(),
                        MultimediaKeyEvent_proto.getDescriptor(),
                        CaretInfo_proto.getDescriptor(),
                        InputInfo_proto.getDescriptor(),
                        AutoKeyboard_proto.getDescriptor(),
                        MenuInfo_proto.getDescriptor(),
                        ClickEvent_proto.getDescriptor(),
                        Image_proto.getDescriptor(),
                        ScrollEvent_proto.getDescriptor(),
                        DashboardApps_proto.getDescriptor(),
                        CaretHint_proto.getDescriptor(),
                        SelectionHint_proto.getDescriptor(),
                        MakeupHint_proto.getDescriptor(),
                        ToolbarHint_proto.getDescriptor(),
                        ParallelsAccountInfo_proto.getDescriptor(),
                        FsImage_proto.getDescriptor(),
                        FsThumbnail_proto.getDescriptor(),
                        ZoomEvent_proto.getDescriptor(),
                        Thumbnail_proto.getDescriptor(),
                        FsApp_proto.getDescriptor(),
                        VideoFrameInfo_proto.getDescriptor(),
                        DesktopSettings_proto.getDescriptor(),
                        DisconnectRequest_proto.getDescriptor(),
                        ServicePlan_proto.getDescriptor(),
                        ReceiptData_proto.getDescriptor(),
                        SessionState_proto.getDescriptor(),
                        Subscription_proto.getDescriptor(),
                        MediaState_proto.getDescriptor(),
                        Variant_proto.getDescriptor(),
                        AudioSettings_proto.getDescriptor(),
                        PendingPurchase_proto.getDescriptor(),
                        Shortcut_proto.getDescriptor(),
                        VideoMode_proto.getDescriptor(),
                        VideoModeOptions_proto.getDescriptor(),
                        DeviceInfo_proto.getDescriptor(),
                        Ipn_proto.getDescriptor(),
                        IpnRecycle_proto.getDescriptor(),
                        FsVolumesOrder_proto.getDescriptor(),
                        ProblemReportInfo_proto.getDescriptor(),
                        CompatibilityInfo_proto.getDescriptor(),
                        PaxAccount_proto.getDescriptor(),
                        PaxBackendCapabilities_proto.getDescriptor(),
                        PromoGift_proto.getDescriptor(),
                        FsOperation_proto.getDescriptor(),
                        FsSearch_proto.getDescriptor(),
                        FsSearchResult_proto.getDescriptor(),
                        FsEntryOpenUrl_proto.getDescriptor(),
                        CloudFsInfo_proto.getDescriptor(),
                        DesktopConnectionSettings_proto.getDescriptor(),
                        FsEntryShare_proto.getDescriptor(),
                        HudPreset_proto.getDescriptor(),
                        HudControl_proto.getDescriptor(),
                        KbArticle_proto.getDescriptor(),
                        DesktopVideoModes_proto.getDescriptor(),
                        Dashboard_proto.getDescriptor(),
                        DashboardItem_proto.getDescriptor(),
                        InfoUrl_proto.getDescriptor(),
                        DefaultValues_proto.getDescriptor(),
                        UserMessage_proto.getDescriptor(),
                        PrintJob_proto.getDescriptor(),
                        RdpSessionInfo_proto.getDescriptor(),
                        TuxSettings_proto.getDescriptor(),
                        ClientControlPolicy_proto.getDescriptor(),
                        Ras2LAParams_proto.getDescriptor(),
                        ServersOrder_proto.getDescriptor(),
                        Quickpad_proto.getDescriptor(),
                        NetworkReachability_proto.getDescriptor(),
                        ProgressStatus_proto.getDescriptor(),
                        EnqueueBackgroundWorkParam_proto.getDescriptor(),
                }, assigner);
        // Index 0 selects the first message type declared in the file, which is PackageBody.
        internal_static_RemoteClient_PackageBody_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The empty name array means the table maps no regular fields. Extension access goes
        // through the extension objects instead.
        internal_static_RemoteClient_PackageBody_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_RemoteClient_PackageBody_descriptor,
                new String[]{});
        // Binds each extension object to its descriptor entry by position. Index 0 is servers
        // (101), and indices rise with the numbers, so index 71 is cloudFsInfo (172) and index 72
        // is fsEntryOpenUrl (174). Reordering these lines or the declarations without a matching
        // serialized form would attach the wrong number or type to a name.
        servers.internalInit(descriptor.getExtensions().get(0));
        taskParam.internalInit(descriptor.getExtensions().get(1));
        taskResult.internalInit(descriptor.getExtensions().get(2));
        paxAuthInfo.internalInit(descriptor.getExtensions().get(3));
        serverAuthInfo.internalInit(descriptor.getExtensions().get(4));
        desktops.internalInit(descriptor.getExtensions().get(5));
        apps.internalInit(descriptor.getExtensions().get(6));
        windows.internalInit(descriptor.getExtensions().get(7));
        users.internalInit(descriptor.getExtensions().get(8));
        mouseEvents.internalInit(descriptor.getExtensions().get(9));
        pasteboardBuffer.internalInit(descriptor.getExtensions().get(10));
        // eventType is bound like the message extensions. Its descriptor marks a string value,
        // which is why its declaration passes no default instance.
        eventType.internalInit(descriptor.getExtensions().get(11));
        keyEvents.internalInit(descriptor.getExtensions().get(12));
        caretInfo.internalInit(descriptor.getExtensions().get(13));
        inputInfo.internalInit(descriptor.getExtensions().get(14));
        clickEvent.internalInit(descriptor.getExtensions().get(15));
        images.internalInit(descriptor.getExtensions().get(16));
        multimediaKeyEvents.internalInit(descriptor.getExtensions().get(17));
        scrollEvent.internalInit(descriptor.getExtensions().get(18));
        dashboardApps.internalInit(descriptor.getExtensions().get(19));
        caretHint.internalInit(descriptor.getExtensions().get(20));
        selectionHint.internalInit(descriptor.getExtensions().get(21));
        makeupHint.internalInit(descriptor.getExtensions().get(22));
        fileSystems.internalInit(descriptor.getExtensions().get(23));
        fsVolumes.internalInit(descriptor.getExtensions().get(24));
        fsEntries.internalInit(descriptor.getExtensions().get(25));
        toolbarHint.internalInit(descriptor.getExtensions().get(26));
        accountInfo.internalInit(descriptor.getExtensions().get(27));
        menuInfo.internalInit(descriptor.getExtensions().get(28));
        fsImages.internalInit(descriptor.getExtensions().get(29));
        pasteboardFlavors.internalInit(descriptor.getExtensions().get(30));
        zoomEvent.internalInit(descriptor.getExtensions().get(31));
        thumbnails.internalInit(descriptor.getExtensions().get(32));
        fsApps.internalInit(descriptor.getExtensions().get(33));
        videoFrameInfo.internalInit(descriptor.getExtensions().get(34));
        autoKeyboard.internalInit(descriptor.getExtensions().get(35));
        pasteboardProgress.internalInit(descriptor.getExtensions().get(36));
        windowGroups.internalInit(descriptor.getExtensions().get(37));
        windowGroupsOrder.internalInit(descriptor.getExtensions().get(38));
        desktopSettings.internalInit(descriptor.getExtensions().get(39));
        disconnectRequest.internalInit(descriptor.getExtensions().get(40));
        servicePlans.internalInit(descriptor.getExtensions().get(41));
        receiptData.internalInit(descriptor.getExtensions().get(42));
        sessionState.internalInit(descriptor.getExtensions().get(43));
        subscriptions.internalInit(descriptor.getExtensions().get(44));
        mediaState.internalInit(descriptor.getExtensions().get(45));
        variantHash.internalInit(descriptor.getExtensions().get(46));
        variant.internalInit(descriptor.getExtensions().get(47));
        audioSettings.internalInit(descriptor.getExtensions().get(48));
        pendingPurchases.internalInit(descriptor.getExtensions().get(49));
        shortcut.internalInit(descriptor.getExtensions().get(50));
        videoMode.internalInit(descriptor.getExtensions().get(51));
        videoModes.internalInit(descriptor.getExtensions().get(52));
        videoModeOptions.internalInit(descriptor.getExtensions().get(53));
        deviceInfo.internalInit(descriptor.getExtensions().get(54));
        fsEntry.internalInit(descriptor.getExtensions().get(55));
        fsVolume.internalInit(descriptor.getExtensions().get(56));
        ipns.internalInit(descriptor.getExtensions().get(57));
        activeIpn.internalInit(descriptor.getExtensions().get(58));
        ipnRecycle.internalInit(descriptor.getExtensions().get(59));
        fsVolumesOrder.internalInit(descriptor.getExtensions().get(60));
        problemReportInfo.internalInit(descriptor.getExtensions().get(61));
        compatibilityInfo.internalInit(descriptor.getExtensions().get(62));
        paxAccounts.internalInit(descriptor.getExtensions().get(63));
        paxBackendCapabilities.internalInit(descriptor.getExtensions().get(64));
        promoGift.internalInit(descriptor.getExtensions().get(65));
        fsThumbnails.internalInit(descriptor.getExtensions().get(66));
        fsOperations.internalInit(descriptor.getExtensions().get(67));
        fsOperation.internalInit(descriptor.getExtensions().get(68));
        fsSearch.internalInit(descriptor.getExtensions().get(69));
        fsSearchResult.internalInit(descriptor.getExtensions().get(70));
        cloudFsInfo.internalInit(descriptor.getExtensions().get(71));
        // From this line on the index is the number minus 102, because 173 is not used.
        fsEntryOpenUrl.internalInit(descriptor.getExtensions().get(72));
        desktopConnectionSettings.internalInit(descriptor.getExtensions().get(73));
        fsEntryShares.internalInit(descriptor.getExtensions().get(74));
        hudPreset.internalInit(descriptor.getExtensions().get(75));
        hudControlActions.internalInit(descriptor.getExtensions().get(76));
        kbArticles.internalInit(descriptor.getExtensions().get(77));
        hudControls.internalInit(descriptor.getExtensions().get(78));
        desktopVideoModes.internalInit(descriptor.getExtensions().get(79));
        dashboard.internalInit(descriptor.getExtensions().get(80));
        dashboardItem.internalInit(descriptor.getExtensions().get(81));
        infoUrl.internalInit(descriptor.getExtensions().get(82));
        defaultValues.internalInit(descriptor.getExtensions().get(83));
        userMessages.internalInit(descriptor.getExtensions().get(84));
        userMessage.internalInit(descriptor.getExtensions().get(85));
        printJobs.internalInit(descriptor.getExtensions().get(86));
        rdpSessionInfo.internalInit(descriptor.getExtensions().get(87));
        tuxSettings.internalInit(descriptor.getExtensions().get(88));
        clientControlPolicy.internalInit(descriptor.getExtensions().get(89));
        ras2LAParams.internalInit(descriptor.getExtensions().get(90));
        serversOrder.internalInit(descriptor.getExtensions().get(91));
        quickpad.internalInit(descriptor.getExtensions().get(92));
        networkReachability.internalInit(descriptor.getExtensions().get(93));
        progressStatus.internalInit(descriptor.getExtensions().get(94));
        // Index 95 is the last binding, the 96th, matching the 96 registry.add calls in
        // registerAllExtensions.
        enqueueBackgroundWorkParam.internalInit(descriptor.getExtensions().get(95));
        // Asks each dependency for its descriptor again and discards the result. These classes
        // were already initialized by the array passed to internalBuildGeneratedFileFrom, so each
        // call returns the existing descriptor.
        Server_proto.getDescriptor();
        Desktop_proto.getDescriptor();
        Task_proto.getDescriptor();
        PaxAuthInfo_proto.getDescriptor();
        ServerAuthInfo_proto.getDescriptor();
        App_proto.getDescriptor();
        Window_proto.getDescriptor();
        WindowGroup_proto.getDescriptor();
        WindowGroupsOrder_proto.getDescriptor();
        User_proto.getDescriptor();
        Pasteboard_proto.getDescriptor();
        MouseEvent_proto.getDescriptor();
        FileSystem_proto.getDescriptor();
        FsVolume_proto.getDescriptor();
        FsEntry_proto.getDescriptor();
        KeyEvent_proto.getDescriptor();
        MultimediaKeyEvent_proto.getDescriptor();
        CaretInfo_proto.getDescriptor();
        InputInfo_proto.getDescriptor();
        AutoKeyboard_proto.getDescriptor();
        MenuInfo_proto.getDescriptor();
        ClickEvent_proto.getDescriptor();
        Image_proto.getDescriptor();
        ScrollEvent_proto.getDescriptor();
        DashboardApps_proto.getDescriptor();
        CaretHint_proto.getDescriptor();
        SelectionHint_proto.getDescriptor();
        MakeupHint_proto.getDescriptor();
        ToolbarHint_proto.getDescriptor();
        ParallelsAccountInfo_proto.getDescriptor();
        FsImage_proto.getDescriptor();
        FsThumbnail_proto.getDescriptor();
        ZoomEvent_proto.getDescriptor();
        Thumbnail_proto.getDescriptor();
        FsApp_proto.getDescriptor();
        VideoFrameInfo_proto.getDescriptor();
        DesktopSettings_proto.getDescriptor();
        DisconnectRequest_proto.getDescriptor();
        ServicePlan_proto.getDescriptor();
        ReceiptData_proto.getDescriptor();
        SessionState_proto.getDescriptor();
        Subscription_proto.getDescriptor();
        MediaState_proto.getDescriptor();
        Variant_proto.getDescriptor();
        AudioSettings_proto.getDescriptor();
        PendingPurchase_proto.getDescriptor();
        Shortcut_proto.getDescriptor();
        VideoMode_proto.getDescriptor();
        VideoModeOptions_proto.getDescriptor();
        DeviceInfo_proto.getDescriptor();
        Ipn_proto.getDescriptor();
        IpnRecycle_proto.getDescriptor();
        FsVolumesOrder_proto.getDescriptor();
        ProblemReportInfo_proto.getDescriptor();
        CompatibilityInfo_proto.getDescriptor();
        PaxAccount_proto.getDescriptor();
        PaxBackendCapabilities_proto.getDescriptor();
        PromoGift_proto.getDescriptor();
        FsOperation_proto.getDescriptor();
        FsSearch_proto.getDescriptor();
        FsSearchResult_proto.getDescriptor();
        FsEntryOpenUrl_proto.getDescriptor();
        CloudFsInfo_proto.getDescriptor();
        DesktopConnectionSettings_proto.getDescriptor();
        FsEntryShare_proto.getDescriptor();
        HudPreset_proto.getDescriptor();
        HudControl_proto.getDescriptor();
        KbArticle_proto.getDescriptor();
        DesktopVideoModes_proto.getDescriptor();
        Dashboard_proto.getDescriptor();
        DashboardItem_proto.getDescriptor();
        InfoUrl_proto.getDescriptor();
        DefaultValues_proto.getDescriptor();
        UserMessage_proto.getDescriptor();
        PrintJob_proto.getDescriptor();
        RdpSessionInfo_proto.getDescriptor();
        TuxSettings_proto.getDescriptor();
        ClientControlPolicy_proto.getDescriptor();
        Ras2LAParams_proto.getDescriptor();
        ServersOrder_proto.getDescriptor();
        Quickpad_proto.getDescriptor();
        NetworkReachability_proto.getDescriptor();
        ProgressStatus_proto.getDescriptor();
        EnqueueBackgroundWorkParam_proto.getDescriptor();
    }
}
