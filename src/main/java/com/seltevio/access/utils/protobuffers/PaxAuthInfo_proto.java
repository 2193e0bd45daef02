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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PaxAuthInfo_proto {
  private static final Descriptors.Descriptor internal_static_RemoteClient_PaxAuthInfo_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoteClient_PaxAuthInfo_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private PaxAuthInfo_proto() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  static {
    String[] descriptorData = new String[]{"\n\u0011PaxAuthInfo.proto\u0012\fRemoteClient\"\u00fa\u0003\n\u000bPaxAuthInfo\u0012\r\n\u0005login\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006passwd\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bcertificate\u0018\u0003 \u0001(\t\u0012\u0012\n\nprivateKey\u0018\u0004 \u0001(\t\u0012\u0010\n\bpaxToken\u0018\u0005 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0006 \u0001(\t\u0012\u0014\n\faccountToken\u0018\u0007 \u0001(\t\u0012\u0019\n\npersistent\u0018\b \u0001(\b:\u0005false\u0012\u001e\n\u0013revocationTimestamp\u0018\t \u0001(\u0003:\u00010\u0012?\n\bauthType\u0018\n \u0001(\u000e2\".RemoteClient.PaxAuthInfo.AuthType:\tParallels\u0012\u0011\n\tconsentId\u0018\u000b \u0001(\t\u0012\u0010\n\buserName\u0018\f \u0001(\t\u0012\u0015\n\rfacebookToken\u0018\u0014 \u0001(\t\u0012\u0013\n\u000bgoogleToken\u0018\u0015 \u0001(\t\u0012\u001d\n\u0015appleAutorizationCode\u0018\u0016 \u0001(\t\u0012\u0012\n\nappleAppId\u0018\u0017 \u0001(\t\u0012\r\n\u0005email\u0018\u0018 \u0001(\t\u0012\u001f\n\u0010signInThroughWeb\u0018\u0019 \u0001(\b:\u0005false\">\n\bAuthType\u0012\r\n\tParallels\u0010\u0001\u0012\f\n\bFacebook\u0010\u0002\u0012\n\n\u0006Google\u0010\u0003\u0012\t\n\u0005Apple\u0010\u0004BA\n'com.parallels.access.utils.protobuffersB\u0011PaxAuthInfo_proto\u00a2\u0002\u0002RC"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    internal_static_RemoteClient_PaxAuthInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[]{"Login", "Passwd", "Certificate", "PrivateKey", "PaxToken", "Url", "AccountToken", "Persistent", "RevocationTimestamp", "AuthType", "ConsentId", "UserName", "FacebookToken", "GoogleToken", "AppleAutorizationCode", "AppleAppId", "Email", "SignInThroughWeb"};
    internal_static_RemoteClient_PaxAuthInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RemoteClient_PaxAuthInfo_descriptor, fieldNames);
  }

  public static final class PaxAuthInfo extends GeneratedMessageV3 implements PaxAuthInfoOrBuilder {
    public static final int LOGIN_FIELD_NUMBER = 1;
    public static final int PASSWD_FIELD_NUMBER = 2;
    public static final int CERTIFICATE_FIELD_NUMBER = 3;
    public static final int PRIVATEKEY_FIELD_NUMBER = 4;
    public static final int PAXTOKEN_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 6;
    public static final int ACCOUNTTOKEN_FIELD_NUMBER = 7;
    public static final int PERSISTENT_FIELD_NUMBER = 8;
    public static final int REVOCATIONTIMESTAMP_FIELD_NUMBER = 9;
    public static final int AUTHTYPE_FIELD_NUMBER = 10;
    public static final int CONSENTID_FIELD_NUMBER = 11;
    public static final int USERNAME_FIELD_NUMBER = 12;
    public static final int FACEBOOKTOKEN_FIELD_NUMBER = 20;
    public static final int GOOGLETOKEN_FIELD_NUMBER = 21;
    public static final int APPLEAUTORIZATIONCODE_FIELD_NUMBER = 22;
    public static final int APPLEAPPID_FIELD_NUMBER = 23;
    public static final int EMAIL_FIELD_NUMBER = 24;
    public static final int SIGNINTHROUGHWEB_FIELD_NUMBER = 25;
    private static final long serialVersionUID = 0L;
    private static final PaxAuthInfo DEFAULT_INSTANCE = new PaxAuthInfo();

    public static final Parser<PaxAuthInfo> PARSER = new AbstractParser<PaxAuthInfo>() {
      public PaxAuthInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PaxAuthInfo(input, extensionRegistry);
      }
    };
    private int bitField0_;
    private volatile Object login_;
    private volatile Object passwd_;
    private volatile Object certificate_;
    private volatile Object privateKey_;
    private volatile Object paxToken_;
    private volatile Object url_;
    private volatile Object accountToken_;
    private boolean persistent_;
    private long revocationTimestamp_;
    private int authType_;
    private volatile Object consentId_;
    private volatile Object userName_;
    private volatile Object facebookToken_;
    private volatile Object googleToken_;
    private volatile Object appleAutorizationCode_;
    private volatile Object appleAppId_;
    private volatile Object email_;
    private boolean signInThroughWeb_;
    private byte memoizedIsInitialized;

    private PaxAuthInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private PaxAuthInfo() {
      this.memoizedIsInitialized = -1;
      this.login_ = "";
      this.passwd_ = "";
      this.certificate_ = "";
      this.privateKey_ = "";
      this.paxToken_ = "";
      this.url_ = "";
      this.accountToken_ = "";
      this.persistent_ = false;
      this.revocationTimestamp_ = 0L;
      this.authType_ = 1;
      this.consentId_ = "";
      this.userName_ = "";
      this.facebookToken_ = "";
      this.googleToken_ = "";
      this.appleAutorizationCode_ = "";
      this.appleAppId_ = "";
      this.email_ = "";
      this.signInThroughWeb_ = false;
    }

    private PaxAuthInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 1;
              this.login_ = bytes;
              break;
            }
            case 18: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 2;
              this.passwd_ = bytes;
              break;
            }
            case 26: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 4;
              this.certificate_ = bytes;
              break;
            }
            case 34: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 8;
              this.privateKey_ = bytes;
              break;
            }
            case 42: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 16;
              this.paxToken_ = bytes;
              break;
            }
            case 50: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 32;
              this.url_ = bytes;
              break;
            }
            case 58: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 64;
              this.accountToken_ = bytes;
              break;
            }
            case 64:
              this.bitField0_ |= 128;
              this.persistent_ = input.readBool();
              break;
            case 72:
              this.bitField0_ |= 256;
              this.revocationTimestamp_ = input.readInt64();
              break;
            case 80: {
              int rawValue = input.readEnum();
              // Unknown enum numbers are kept as unknown fields
              if (AuthType.valueOf(rawValue) == null) {
                unknownFieldsBuilder.mergeVarintField(10, rawValue);
              } else {
                this.bitField0_ |= 512;
                this.authType_ = rawValue;
              }
              break;
            }
            case 90: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 1024;
              this.consentId_ = bytes;
              break;
            }
            case 98: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 2048;
              this.userName_ = bytes;
              break;
            }
            case 162: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 4096;
              this.facebookToken_ = bytes;
              break;
            }
            case 170: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 8192;
              this.googleToken_ = bytes;
              break;
            }
            case 178: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 16384;
              this.appleAutorizationCode_ = bytes;
              break;
            }
            case 186: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 32768;
              this.appleAppId_ = bytes;
              break;
            }
            case 194: {
              ByteString bytes = input.readBytes();
              this.bitField0_ |= 65536;
              this.email_ = bytes;
              break;
            }
            case 200:
              this.bitField0_ |= 131072;
              this.signInThroughWeb_ = input.readBool();
              break;
            default:
              if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_RemoteClient_PaxAuthInfo_descriptor;
    }

    public static PaxAuthInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PaxAuthInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static PaxAuthInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxAuthInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxAuthInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxAuthInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxAuthInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static PaxAuthInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PaxAuthInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PaxAuthInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static PaxAuthInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static PaxAuthInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static PaxAuthInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static PaxAuthInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<PaxAuthInfo> parser() {
      return PARSER;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_RemoteClient_PaxAuthInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PaxAuthInfo.class, Builder.class);
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public boolean hasLogin() {
      return (this.bitField0_ & 1) == 1;
    }

    public String getLogin() {
      Object ref = this.login_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.login_ = s;
        }

        return s;
      }
    }

    public ByteString getLoginBytes() {
      Object ref = this.login_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.login_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasPasswd() {
      return (this.bitField0_ & 2) == 2;
    }

    public String getPasswd() {
      Object ref = this.passwd_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.passwd_ = s;
        }

        return s;
      }
    }

    public ByteString getPasswdBytes() {
      Object ref = this.passwd_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.passwd_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasCertificate() {
      return (this.bitField0_ & 4) == 4;
    }

    public String getCertificate() {
      Object ref = this.certificate_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.certificate_ = s;
        }

        return s;
      }
    }

    public ByteString getCertificateBytes() {
      Object ref = this.certificate_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.certificate_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasPrivateKey() {
      return (this.bitField0_ & 8) == 8;
    }

    public String getPrivateKey() {
      Object ref = this.privateKey_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.privateKey_ = s;
        }

        return s;
      }
    }

    public ByteString getPrivateKeyBytes() {
      Object ref = this.privateKey_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.privateKey_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasPaxToken() {
      return (this.bitField0_ & 16) == 16;
    }

    public String getPaxToken() {
      Object ref = this.paxToken_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.paxToken_ = s;
        }

        return s;
      }
    }

    public ByteString getPaxTokenBytes() {
      Object ref = this.paxToken_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.paxToken_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasUrl() {
      return (this.bitField0_ & 32) == 32;
    }

    public String getUrl() {
      Object ref = this.url_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.url_ = s;
        }

        return s;
      }
    }

    public ByteString getUrlBytes() {
      Object ref = this.url_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.url_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasAccountToken() {
      return (this.bitField0_ & 64) == 64;
    }

    public String getAccountToken() {
      Object ref = this.accountToken_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.accountToken_ = s;
        }

        return s;
      }
    }

    public ByteString getAccountTokenBytes() {
      Object ref = this.accountToken_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.accountToken_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasPersistent() {
      return (this.bitField0_ & 128) == 128;
    }

    public boolean getPersistent() {
      return this.persistent_;
    }

    public boolean hasRevocationTimestamp() {
      return (this.bitField0_ & 256) == 256;
    }

    public long getRevocationTimestamp() {
      return this.revocationTimestamp_;
    }

    public boolean hasAuthType() {
      return (this.bitField0_ & 512) == 512;
    }

    public AuthType getAuthType() {
      AuthType result = PaxAuthInfo.AuthType.valueOf(this.authType_);
      return result == null ? PaxAuthInfo.AuthType.Parallels : result;
    }

    public boolean hasConsentId() {
      return (this.bitField0_ & 1024) == 1024;
    }

    public String getConsentId() {
      Object ref = this.consentId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.consentId_ = s;
        }

        return s;
      }
    }

    public ByteString getConsentIdBytes() {
      Object ref = this.consentId_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.consentId_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasUserName() {
      return (this.bitField0_ & 2048) == 2048;
    }

    public String getUserName() {
      Object ref = this.userName_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.userName_ = s;
        }

        return s;
      }
    }

    public ByteString getUserNameBytes() {
      Object ref = this.userName_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.userName_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasFacebookToken() {
      return (this.bitField0_ & 4096) == 4096;
    }

    public String getFacebookToken() {
      Object ref = this.facebookToken_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.facebookToken_ = s;
        }

        return s;
      }
    }

    public ByteString getFacebookTokenBytes() {
      Object ref = this.facebookToken_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.facebookToken_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasGoogleToken() {
      return (this.bitField0_ & 8192) == 8192;
    }

    public String getGoogleToken() {
      Object ref = this.googleToken_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.googleToken_ = s;
        }

        return s;
      }
    }

    public ByteString getGoogleTokenBytes() {
      Object ref = this.googleToken_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.googleToken_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasAppleAutorizationCode() {
      return (this.bitField0_ & 16384) == 16384;
    }

    public String getAppleAutorizationCode() {
      Object ref = this.appleAutorizationCode_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.appleAutorizationCode_ = s;
        }

        return s;
      }
    }

    public ByteString getAppleAutorizationCodeBytes() {
      Object ref = this.appleAutorizationCode_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.appleAutorizationCode_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasAppleAppId() {
      return (this.bitField0_ & 32768) == 32768;
    }

    public String getAppleAppId() {
      Object ref = this.appleAppId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.appleAppId_ = s;
        }

        return s;
      }
    }

    public ByteString getAppleAppIdBytes() {
      Object ref = this.appleAppId_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.appleAppId_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasEmail() {
      return (this.bitField0_ & 65536) == 65536;
    }

    public String getEmail() {
      Object ref = this.email_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          this.email_ = s;
        }

        return s;
      }
    }

    public ByteString getEmailBytes() {
      Object ref = this.email_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.email_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasSignInThroughWeb() {
      return (this.bitField0_ & 131072) == 131072;
    }

    public boolean getSignInThroughWeb() {
      return this.signInThroughWeb_;
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) == 1) {
        GeneratedMessageV3.writeString(output, 1, this.login_);
      }

      if ((this.bitField0_ & 2) == 2) {
        GeneratedMessageV3.writeString(output, 2, this.passwd_);
      }

      if ((this.bitField0_ & 4) == 4) {
        GeneratedMessageV3.writeString(output, 3, this.certificate_);
      }

      if ((this.bitField0_ & 8) == 8) {
        GeneratedMessageV3.writeString(output, 4, this.privateKey_);
      }

      if ((this.bitField0_ & 16) == 16) {
        GeneratedMessageV3.writeString(output, 5, this.paxToken_);
      }

      if ((this.bitField0_ & 32) == 32) {
        GeneratedMessageV3.writeString(output, 6, this.url_);
      }

      if ((this.bitField0_ & 64) == 64) {
        GeneratedMessageV3.writeString(output, 7, this.accountToken_);
      }

      if ((this.bitField0_ & 128) == 128) {
        output.writeBool(8, this.persistent_);
      }

      if ((this.bitField0_ & 256) == 256) {
        output.writeInt64(9, this.revocationTimestamp_);
      }

      if ((this.bitField0_ & 512) == 512) {
        output.writeEnum(10, this.authType_);
      }

      if ((this.bitField0_ & 1024) == 1024) {
        GeneratedMessageV3.writeString(output, 11, this.consentId_);
      }

      if ((this.bitField0_ & 2048) == 2048) {
        GeneratedMessageV3.writeString(output, 12, this.userName_);
      }

      if ((this.bitField0_ & 4096) == 4096) {
        GeneratedMessageV3.writeString(output, 20, this.facebookToken_);
      }

      if ((this.bitField0_ & 8192) == 8192) {
        GeneratedMessageV3.writeString(output, 21, this.googleToken_);
      }

      if ((this.bitField0_ & 16384) == 16384) {
        GeneratedMessageV3.writeString(output, 22, this.appleAutorizationCode_);
      }

      if ((this.bitField0_ & 32768) == 32768) {
        GeneratedMessageV3.writeString(output, 23, this.appleAppId_);
      }

      if ((this.bitField0_ & 65536) == 65536) {
        GeneratedMessageV3.writeString(output, 24, this.email_);
      }

      if ((this.bitField0_ & 131072) == 131072) {
        output.writeBool(25, this.signInThroughWeb_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
          size += GeneratedMessageV3.computeStringSize(1, this.login_);
        }

        if ((this.bitField0_ & 2) == 2) {
          size += GeneratedMessageV3.computeStringSize(2, this.passwd_);
        }

        if ((this.bitField0_ & 4) == 4) {
          size += GeneratedMessageV3.computeStringSize(3, this.certificate_);
        }

        if ((this.bitField0_ & 8) == 8) {
          size += GeneratedMessageV3.computeStringSize(4, this.privateKey_);
        }

        if ((this.bitField0_ & 16) == 16) {
          size += GeneratedMessageV3.computeStringSize(5, this.paxToken_);
        }

        if ((this.bitField0_ & 32) == 32) {
          size += GeneratedMessageV3.computeStringSize(6, this.url_);
        }

        if ((this.bitField0_ & 64) == 64) {
          size += GeneratedMessageV3.computeStringSize(7, this.accountToken_);
        }

        if ((this.bitField0_ & 128) == 128) {
          size += CodedOutputStream.computeBoolSize(8, this.persistent_);
        }

        if ((this.bitField0_ & 256) == 256) {
          size += CodedOutputStream.computeInt64Size(9, this.revocationTimestamp_);
        }

        if ((this.bitField0_ & 512) == 512) {
          size += CodedOutputStream.computeEnumSize(10, this.authType_);
        }

        if ((this.bitField0_ & 1024) == 1024) {
          size += GeneratedMessageV3.computeStringSize(11, this.consentId_);
        }

        if ((this.bitField0_ & 2048) == 2048) {
          size += GeneratedMessageV3.computeStringSize(12, this.userName_);
        }

        if ((this.bitField0_ & 4096) == 4096) {
          size += GeneratedMessageV3.computeStringSize(20, this.facebookToken_);
        }

        if ((this.bitField0_ & 8192) == 8192) {
          size += GeneratedMessageV3.computeStringSize(21, this.googleToken_);
        }

        if ((this.bitField0_ & 16384) == 16384) {
          size += GeneratedMessageV3.computeStringSize(22, this.appleAutorizationCode_);
        }

        if ((this.bitField0_ & 32768) == 32768) {
          size += GeneratedMessageV3.computeStringSize(23, this.appleAppId_);
        }

        if ((this.bitField0_ & 65536) == 65536) {
          size += GeneratedMessageV3.computeStringSize(24, this.email_);
        }

        if ((this.bitField0_ & 131072) == 131072) {
          size += CodedOutputStream.computeBoolSize(25, this.signInThroughWeb_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof PaxAuthInfo)) {
        return super.equals(obj);
      } else {
        boolean result = true;
        PaxAuthInfo other = (PaxAuthInfo)obj;
        result = result && this.hasLogin() == other.hasLogin();
        if (this.hasLogin()) {
          result = result && this.getLogin().equals(other.getLogin());
        }

        result = result && this.hasPasswd() == other.hasPasswd();
        if (this.hasPasswd()) {
          result = result && this.getPasswd().equals(other.getPasswd());
        }

        result = result && this.hasCertificate() == other.hasCertificate();
        if (this.hasCertificate()) {
          result = result && this.getCertificate().equals(other.getCertificate());
        }

        result = result && this.hasPrivateKey() == other.hasPrivateKey();
        if (this.hasPrivateKey()) {
          result = result && this.getPrivateKey().equals(other.getPrivateKey());
        }

        result = result && this.hasPaxToken() == other.hasPaxToken();
        if (this.hasPaxToken()) {
          result = result && this.getPaxToken().equals(other.getPaxToken());
        }

        result = result && this.hasUrl() == other.hasUrl();
        if (this.hasUrl()) {
          result = result && this.getUrl().equals(other.getUrl());
        }

        result = result && this.hasAccountToken() == other.hasAccountToken();
        if (this.hasAccountToken()) {
          result = result && this.getAccountToken().equals(other.getAccountToken());
        }

        result = result && this.hasPersistent() == other.hasPersistent();
        if (this.hasPersistent()) {
          result = result && this.getPersistent() == other.getPersistent();
        }

        result = result && this.hasRevocationTimestamp() == other.hasRevocationTimestamp();
        if (this.hasRevocationTimestamp()) {
          result = result && this.getRevocationTimestamp() == other.getRevocationTimestamp();
        }

        result = result && this.hasAuthType() == other.hasAuthType();
        if (this.hasAuthType()) {
          result = result && this.authType_ == other.authType_;
        }

        result = result && this.hasConsentId() == other.hasConsentId();
        if (this.hasConsentId()) {
          result = result && this.getConsentId().equals(other.getConsentId());
        }

        result = result && this.hasUserName() == other.hasUserName();
        if (this.hasUserName()) {
          result = result && this.getUserName().equals(other.getUserName());
        }

        result = result && this.hasFacebookToken() == other.hasFacebookToken();
        if (this.hasFacebookToken()) {
          result = result && this.getFacebookToken().equals(other.getFacebookToken());
        }

        result = result && this.hasGoogleToken() == other.hasGoogleToken();
        if (this.hasGoogleToken()) {
          result = result && this.getGoogleToken().equals(other.getGoogleToken());
        }

        result = result && this.hasAppleAutorizationCode() == other.hasAppleAutorizationCode();
        if (this.hasAppleAutorizationCode()) {
          result = result && this.getAppleAutorizationCode().equals(other.getAppleAutorizationCode());
        }

        result = result && this.hasAppleAppId() == other.hasAppleAppId();
        if (this.hasAppleAppId()) {
          result = result && this.getAppleAppId().equals(other.getAppleAppId());
        }

        result = result && this.hasEmail() == other.hasEmail();
        if (this.hasEmail()) {
          result = result && this.getEmail().equals(other.getEmail());
        }

        result = result && this.hasSignInThroughWeb() == other.hasSignInThroughWeb();
        if (this.hasSignInThroughWeb()) {
          result = result && this.getSignInThroughWeb() == other.getSignInThroughWeb();
        }

        return result && this.unknownFields.equals(other.unknownFields);
      }
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      } else {
        hash = 779 + getDescriptor().hashCode();
        if (this.hasLogin()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getLogin().hashCode();
        }

        if (this.hasPasswd()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getPasswd().hashCode();
        }

        if (this.hasCertificate()) {
          hash = 37 * hash + 3;
          hash = 53 * hash + this.getCertificate().hashCode();
        }

        if (this.hasPrivateKey()) {
          hash = 37 * hash + 4;
          hash = 53 * hash + this.getPrivateKey().hashCode();
        }

        if (this.hasPaxToken()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + this.getPaxToken().hashCode();
        }

        if (this.hasUrl()) {
          hash = 37 * hash + 6;
          hash = 53 * hash + this.getUrl().hashCode();
        }

        if (this.hasAccountToken()) {
          hash = 37 * hash + 7;
          hash = 53 * hash + this.getAccountToken().hashCode();
        }

        if (this.hasPersistent()) {
          hash = 37 * hash + 8;
          hash = 53 * hash + Internal.hashBoolean(this.getPersistent());
        }

        if (this.hasRevocationTimestamp()) {
          hash = 37 * hash + 9;
          hash = 53 * hash + Internal.hashLong(this.getRevocationTimestamp());
        }

        if (this.hasAuthType()) {
          hash = 37 * hash + 10;
          hash = 53 * hash + this.authType_;
        }

        if (this.hasConsentId()) {
          hash = 37 * hash + 11;
          hash = 53 * hash + this.getConsentId().hashCode();
        }

        if (this.hasUserName()) {
          hash = 37 * hash + 12;
          hash = 53 * hash + this.getUserName().hashCode();
        }

        if (this.hasFacebookToken()) {
          hash = 37 * hash + 20;
          hash = 53 * hash + this.getFacebookToken().hashCode();
        }

        if (this.hasGoogleToken()) {
          hash = 37 * hash + 21;
          hash = 53 * hash + this.getGoogleToken().hashCode();
        }

        if (this.hasAppleAutorizationCode()) {
          hash = 37 * hash + 22;
          hash = 53 * hash + this.getAppleAutorizationCode().hashCode();
        }

        if (this.hasAppleAppId()) {
          hash = 37 * hash + 23;
          hash = 53 * hash + this.getAppleAppId().hashCode();
        }

        if (this.hasEmail()) {
          hash = 37 * hash + 24;
          hash = 53 * hash + this.getEmail().hashCode();
        }

        if (this.hasSignInThroughWeb()) {
          hash = 37 * hash + 25;
          hash = 53 * hash + Internal.hashBoolean(this.getSignInThroughWeb());
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public PaxAuthInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public Parser<PaxAuthInfo> getParserForType() {
      return PARSER;
    }

    public enum AuthType implements ProtocolMessageEnum {
      Parallels(1),
      Facebook(2),
      Google(3),
      Apple(4);

      public static final int Parallels_VALUE = 1;
      public static final int Facebook_VALUE = 2;
      public static final int Google_VALUE = 3;
      public static final int Apple_VALUE = 4;
      private static final Internal.EnumLiteMap<AuthType> internalValueMap = new Internal.EnumLiteMap<AuthType>() {
        public AuthType findValueByNumber(int number) {
          return AuthType.forNumber(number);
        }
      };
      private static final AuthType[] VALUES = values();
      private final int value;

      private AuthType(int value) {
        this.value = value;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor)PaxAuthInfo.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<AuthType> internalGetValueMap() {
        return internalValueMap;
      }

      public static AuthType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
          return VALUES[desc.getIndex()];
        }
      }

      public static AuthType forNumber(int value) {
        switch(value) {
          case 1:
            return Parallels;
          case 2:
            return Facebook;
          case 3:
            return Google;
          case 4:
            return Apple;
          default:
            return null;
        }
      }

      public static AuthType valueOf(int value) {
        return forNumber(value);
      }

      public final int getNumber() {
        return this.value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PaxAuthInfoOrBuilder {
      private int bitField0_;
      private Object login_;
      private Object passwd_;
      private Object certificate_;
      private Object privateKey_;
      private Object paxToken_;
      private Object url_;
      private Object accountToken_;
      private boolean persistent_;
      private long revocationTimestamp_;
      private int authType_;
      private Object consentId_;
      private Object userName_;
      private Object facebookToken_;
      private Object googleToken_;
      private Object appleAutorizationCode_;
      private Object appleAppId_;
      private Object email_;
      private boolean signInThroughWeb_;

      private Builder() {
        this.login_ = "";
        this.passwd_ = "";
        this.certificate_ = "";
        this.privateKey_ = "";
        this.paxToken_ = "";
        this.url_ = "";
        this.accountToken_ = "";
        this.authType_ = 1;
        this.consentId_ = "";
        this.userName_ = "";
        this.facebookToken_ = "";
        this.googleToken_ = "";
        this.appleAutorizationCode_ = "";
        this.appleAppId_ = "";
        this.email_ = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.login_ = "";
        this.passwd_ = "";
        this.certificate_ = "";
        this.privateKey_ = "";
        this.paxToken_ = "";
        this.url_ = "";
        this.accountToken_ = "";
        this.authType_ = 1;
        this.consentId_ = "";
        this.userName_ = "";
        this.facebookToken_ = "";
        this.googleToken_ = "";
        this.appleAutorizationCode_ = "";
        this.appleAppId_ = "";
        this.email_ = "";
        this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_RemoteClient_PaxAuthInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_RemoteClient_PaxAuthInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PaxAuthInfo.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }

      }

      public Builder clear() {
        super.clear();
        this.login_ = "";
        this.bitField0_ &= -2;
        this.passwd_ = "";
        this.bitField0_ &= -3;
        this.certificate_ = "";
        this.bitField0_ &= -5;
        this.privateKey_ = "";
        this.bitField0_ &= -9;
        this.paxToken_ = "";
        this.bitField0_ &= -17;
        this.url_ = "";
        this.bitField0_ &= -33;
        this.accountToken_ = "";
        this.bitField0_ &= -65;
        this.persistent_ = false;
        this.bitField0_ &= -129;
        this.revocationTimestamp_ = 0L;
        this.bitField0_ &= -257;
        this.authType_ = 1;
        this.bitField0_ &= -513;
        this.consentId_ = "";
        this.bitField0_ &= -1025;
        this.userName_ = "";
        this.bitField0_ &= -2049;
        this.facebookToken_ = "";
        this.bitField0_ &= -4097;
        this.googleToken_ = "";
        this.bitField0_ &= -8193;
        this.appleAutorizationCode_ = "";
        this.bitField0_ &= -16385;
        this.appleAppId_ = "";
        this.bitField0_ &= -32769;
        this.email_ = "";
        this.bitField0_ &= -65537;
        this.signInThroughWeb_ = false;
        this.bitField0_ &= -131073;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_RemoteClient_PaxAuthInfo_descriptor;
      }

      public PaxAuthInfo getDefaultInstanceForType() {
        return PaxAuthInfo.getDefaultInstance();
      }

      public PaxAuthInfo build() {
        PaxAuthInfo result = this.buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public PaxAuthInfo buildPartial() {
        PaxAuthInfo result = new PaxAuthInfo(this);
        int fromBitField0_ = this.bitField0_;
        int toBitField0_ = 0;
        if ((fromBitField0_ & 1) == 1) {
          toBitField0_ |= 1;
        }

        result.login_ = this.login_;
        if ((fromBitField0_ & 2) == 2) {
          toBitField0_ |= 2;
        }

        result.passwd_ = this.passwd_;
        if ((fromBitField0_ & 4) == 4) {
          toBitField0_ |= 4;
        }

        result.certificate_ = this.certificate_;
        if ((fromBitField0_ & 8) == 8) {
          toBitField0_ |= 8;
        }

        result.privateKey_ = this.privateKey_;
        if ((fromBitField0_ & 16) == 16) {
          toBitField0_ |= 16;
        }

        result.paxToken_ = this.paxToken_;
        if ((fromBitField0_ & 32) == 32) {
          toBitField0_ |= 32;
        }

        result.url_ = this.url_;
        if ((fromBitField0_ & 64) == 64) {
          toBitField0_ |= 64;
        }

        result.accountToken_ = this.accountToken_;
        if ((fromBitField0_ & 128) == 128) {
          toBitField0_ |= 128;
        }

        result.persistent_ = this.persistent_;
        if ((fromBitField0_ & 256) == 256) {
          toBitField0_ |= 256;
        }

        result.revocationTimestamp_ = this.revocationTimestamp_;
        if ((fromBitField0_ & 512) == 512) {
          toBitField0_ |= 512;
        }

        result.authType_ = this.authType_;
        if ((fromBitField0_ & 1024) == 1024) {
          toBitField0_ |= 1024;
        }

        result.consentId_ = this.consentId_;
        if ((fromBitField0_ & 2048) == 2048) {
          toBitField0_ |= 2048;
        }

        result.userName_ = this.userName_;
        if ((fromBitField0_ & 4096) == 4096) {
          toBitField0_ |= 4096;
        }

        result.facebookToken_ = this.facebookToken_;
        if ((fromBitField0_ & 8192) == 8192) {
          toBitField0_ |= 8192;
        }

        result.googleToken_ = this.googleToken_;
        if ((fromBitField0_ & 16384) == 16384) {
          toBitField0_ |= 16384;
        }

        result.appleAutorizationCode_ = this.appleAutorizationCode_;
        if ((fromBitField0_ & 32768) == 32768) {
          toBitField0_ |= 32768;
        }

        result.appleAppId_ = this.appleAppId_;
        if ((fromBitField0_ & 65536) == 65536) {
          toBitField0_ |= 65536;
        }

        result.email_ = this.email_;
        if ((fromBitField0_ & 131072) == 131072) {
          toBitField0_ |= 131072;
        }

        result.signInThroughWeb_ = this.signInThroughWeb_;
        result.bitField0_ = toBitField0_;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof PaxAuthInfo) {
          return this.mergeFrom((PaxAuthInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PaxAuthInfo other) {
        if (other == PaxAuthInfo.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasLogin()) {
            this.bitField0_ |= 1;
            this.login_ = other.login_;
            this.onChanged();
          }

          if (other.hasPasswd()) {
            this.bitField0_ |= 2;
            this.passwd_ = other.passwd_;
            this.onChanged();
          }

          if (other.hasCertificate()) {
            this.bitField0_ |= 4;
            this.certificate_ = other.certificate_;
            this.onChanged();
          }

          if (other.hasPrivateKey()) {
            this.bitField0_ |= 8;
            this.privateKey_ = other.privateKey_;
            this.onChanged();
          }

          if (other.hasPaxToken()) {
            this.bitField0_ |= 16;
            this.paxToken_ = other.paxToken_;
            this.onChanged();
          }

          if (other.hasUrl()) {
            this.bitField0_ |= 32;
            this.url_ = other.url_;
            this.onChanged();
          }

          if (other.hasAccountToken()) {
            this.bitField0_ |= 64;
            this.accountToken_ = other.accountToken_;
            this.onChanged();
          }

          if (other.hasPersistent()) {
            this.setPersistent(other.getPersistent());
          }

          if (other.hasRevocationTimestamp()) {
            this.setRevocationTimestamp(other.getRevocationTimestamp());
          }

          if (other.hasAuthType()) {
            this.setAuthType(other.getAuthType());
          }

          if (other.hasConsentId()) {
            this.bitField0_ |= 1024;
            this.consentId_ = other.consentId_;
            this.onChanged();
          }

          if (other.hasUserName()) {
            this.bitField0_ |= 2048;
            this.userName_ = other.userName_;
            this.onChanged();
          }

          if (other.hasFacebookToken()) {
            this.bitField0_ |= 4096;
            this.facebookToken_ = other.facebookToken_;
            this.onChanged();
          }

          if (other.hasGoogleToken()) {
            this.bitField0_ |= 8192;
            this.googleToken_ = other.googleToken_;
            this.onChanged();
          }

          if (other.hasAppleAutorizationCode()) {
            this.bitField0_ |= 16384;
            this.appleAutorizationCode_ = other.appleAutorizationCode_;
            this.onChanged();
          }

          if (other.hasAppleAppId()) {
            this.bitField0_ |= 32768;
            this.appleAppId_ = other.appleAppId_;
            this.onChanged();
          }

          if (other.hasEmail()) {
            this.bitField0_ |= 65536;
            this.email_ = other.email_;
            this.onChanged();
          }

          if (other.hasSignInThroughWeb()) {
            this.setSignInThroughWeb(other.getSignInThroughWeb());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PaxAuthInfo parsedMessage = null;

        try {
          parsedMessage = PaxAuthInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was parsed before the failure
          parsedMessage = (PaxAuthInfo)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean hasLogin() {
        return (this.bitField0_ & 1) == 1;
      }

      public String getLogin() {
        Object ref = this.login_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.login_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getLoginBytes() {
        Object ref = this.login_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.login_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setLogin(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1;
          this.login_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearLogin() {
        this.bitField0_ &= -2;
        this.login_ = PaxAuthInfo.getDefaultInstance().getLogin();
        this.onChanged();
        return this;
      }

      public Builder setLoginBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1;
          this.login_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasPasswd() {
        return (this.bitField0_ & 2) == 2;
      }

      public String getPasswd() {
        Object ref = this.passwd_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.passwd_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getPasswdBytes() {
        Object ref = this.passwd_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.passwd_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setPasswd(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2;
          this.passwd_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearPasswd() {
        this.bitField0_ &= -3;
        this.passwd_ = PaxAuthInfo.getDefaultInstance().getPasswd();
        this.onChanged();
        return this;
      }

      public Builder setPasswdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2;
          this.passwd_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasCertificate() {
        return (this.bitField0_ & 4) == 4;
      }

      public String getCertificate() {
        Object ref = this.certificate_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.certificate_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCertificateBytes() {
        Object ref = this.certificate_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.certificate_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setCertificate(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 4;
          this.certificate_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearCertificate() {
        this.bitField0_ &= -5;
        this.certificate_ = PaxAuthInfo.getDefaultInstance().getCertificate();
        this.onChanged();
        return this;
      }

      public Builder setCertificateBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 4;
          this.certificate_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasPrivateKey() {
        return (this.bitField0_ & 8) == 8;
      }

      public String getPrivateKey() {
        Object ref = this.privateKey_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.privateKey_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getPrivateKeyBytes() {
        Object ref = this.privateKey_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.privateKey_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setPrivateKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 8;
          this.privateKey_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearPrivateKey() {
        this.bitField0_ &= -9;
        this.privateKey_ = PaxAuthInfo.getDefaultInstance().getPrivateKey();
        this.onChanged();
        return this;
      }

      public Builder setPrivateKeyBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 8;
          this.privateKey_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasPaxToken() {
        return (this.bitField0_ & 16) == 16;
      }

      public String getPaxToken() {
        Object ref = this.paxToken_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.paxToken_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getPaxTokenBytes() {
        Object ref = this.paxToken_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.paxToken_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setPaxToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 16;
          this.paxToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearPaxToken() {
        this.bitField0_ &= -17;
        this.paxToken_ = PaxAuthInfo.getDefaultInstance().getPaxToken();
        this.onChanged();
        return this;
      }

      public Builder setPaxTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 16;
          this.paxToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasUrl() {
        return (this.bitField0_ & 32) == 32;
      }

      public String getUrl() {
        Object ref = this.url_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.url_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getUrlBytes() {
        Object ref = this.url_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.url_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 32;
          this.url_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearUrl() {
        this.bitField0_ &= -33;
        this.url_ = PaxAuthInfo.getDefaultInstance().getUrl();
        this.onChanged();
        return this;
      }

      public Builder setUrlBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 32;
          this.url_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasAccountToken() {
        return (this.bitField0_ & 64) == 64;
      }

      public String getAccountToken() {
        Object ref = this.accountToken_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.accountToken_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getAccountTokenBytes() {
        Object ref = this.accountToken_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.accountToken_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAccountToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 64;
          this.accountToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearAccountToken() {
        this.bitField0_ &= -65;
        this.accountToken_ = PaxAuthInfo.getDefaultInstance().getAccountToken();
        this.onChanged();
        return this;
      }

      public Builder setAccountTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 64;
          this.accountToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasPersistent() {
        return (this.bitField0_ & 128) == 128;
      }

      public boolean getPersistent() {
        return this.persistent_;
      }

      public Builder setPersistent(boolean value) {
        this.bitField0_ |= 128;
        this.persistent_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPersistent() {
        this.bitField0_ &= -129;
        this.persistent_ = false;
        this.onChanged();
        return this;
      }

      public boolean hasRevocationTimestamp() {
        return (this.bitField0_ & 256) == 256;
      }

      public long getRevocationTimestamp() {
        return this.revocationTimestamp_;
      }

      public Builder setRevocationTimestamp(long value) {
        this.bitField0_ |= 256;
        this.revocationTimestamp_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearRevocationTimestamp() {
        this.bitField0_ &= -257;
        this.revocationTimestamp_ = 0L;
        this.onChanged();
        return this;
      }

      public boolean hasAuthType() {
        return (this.bitField0_ & 512) == 512;
      }

      public AuthType getAuthType() {
        AuthType result = PaxAuthInfo.AuthType.valueOf(this.authType_);
        return result == null ? PaxAuthInfo.AuthType.Parallels : result;
      }

      public Builder setAuthType(AuthType value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 512;
          this.authType_ = value.getNumber();
          this.onChanged();
          return this;
        }
      }

      public Builder clearAuthType() {
        this.bitField0_ &= -513;
        this.authType_ = 1;
        this.onChanged();
        return this;
      }

      public boolean hasConsentId() {
        return (this.bitField0_ & 1024) == 1024;
      }

      public String getConsentId() {
        Object ref = this.consentId_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.consentId_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getConsentIdBytes() {
        Object ref = this.consentId_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.consentId_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setConsentId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1024;
          this.consentId_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearConsentId() {
        this.bitField0_ &= -1025;
        this.consentId_ = PaxAuthInfo.getDefaultInstance().getConsentId();
        this.onChanged();
        return this;
      }

      public Builder setConsentIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1024;
          this.consentId_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasUserName() {
        return (this.bitField0_ & 2048) == 2048;
      }

      public String getUserName() {
        Object ref = this.userName_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.userName_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.userName_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setUserName(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2048;
          this.userName_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearUserName() {
        this.bitField0_ &= -2049;
        this.userName_ = PaxAuthInfo.getDefaultInstance().getUserName();
        this.onChanged();
        return this;
      }

      public Builder setUserNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2048;
          this.userName_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasFacebookToken() {
        return (this.bitField0_ & 4096) == 4096;
      }

      public String getFacebookToken() {
        Object ref = this.facebookToken_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.facebookToken_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getFacebookTokenBytes() {
        Object ref = this.facebookToken_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.facebookToken_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setFacebookToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 4096;
          this.facebookToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearFacebookToken() {
        this.bitField0_ &= -4097;
        this.facebookToken_ = PaxAuthInfo.getDefaultInstance().getFacebookToken();
        this.onChanged();
        return this;
      }

      public Builder setFacebookTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 4096;
          this.facebookToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasGoogleToken() {
        return (this.bitField0_ & 8192) == 8192;
      }

      public String getGoogleToken() {
        Object ref = this.googleToken_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.googleToken_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getGoogleTokenBytes() {
        Object ref = this.googleToken_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.googleToken_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setGoogleToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 8192;
          this.googleToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearGoogleToken() {
        this.bitField0_ &= -8193;
        this.googleToken_ = PaxAuthInfo.getDefaultInstance().getGoogleToken();
        this.onChanged();
        return this;
      }

      public Builder setGoogleTokenBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 8192;
          this.googleToken_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasAppleAutorizationCode() {
        return (this.bitField0_ & 16384) == 16384;
      }

      public String getAppleAutorizationCode() {
        Object ref = this.appleAutorizationCode_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.appleAutorizationCode_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getAppleAutorizationCodeBytes() {
        Object ref = this.appleAutorizationCode_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.appleAutorizationCode_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAppleAutorizationCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 16384;
          this.appleAutorizationCode_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearAppleAutorizationCode() {
        this.bitField0_ &= -16385;
        this.appleAutorizationCode_ = PaxAuthInfo.getDefaultInstance().getAppleAutorizationCode();
        this.onChanged();
        return this;
      }

      public Builder setAppleAutorizationCodeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 16384;
          this.appleAutorizationCode_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasAppleAppId() {
        return (this.bitField0_ & 32768) == 32768;
      }

      public String getAppleAppId() {
        Object ref = this.appleAppId_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.appleAppId_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getAppleAppIdBytes() {
        Object ref = this.appleAppId_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.appleAppId_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAppleAppId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 32768;
          this.appleAppId_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearAppleAppId() {
        this.bitField0_ &= -32769;
        this.appleAppId_ = PaxAuthInfo.getDefaultInstance().getAppleAppId();
        this.onChanged();
        return this;
      }

      public Builder setAppleAppIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 32768;
          this.appleAppId_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasEmail() {
        return (this.bitField0_ & 65536) == 65536;
      }

      public String getEmail() {
        Object ref = this.email_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            this.email_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getEmailBytes() {
        Object ref = this.email_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.email_ = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setEmail(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 65536;
          this.email_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearEmail() {
        this.bitField0_ &= -65537;
        this.email_ = PaxAuthInfo.getDefaultInstance().getEmail();
        this.onChanged();
        return this;
      }

      public Builder setEmailBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 65536;
          this.email_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasSignInThroughWeb() {
        return (this.bitField0_ & 131072) == 131072;
      }

      public boolean getSignInThroughWeb() {
        return this.signInThroughWeb_;
      }

      public Builder setSignInThroughWeb(boolean value) {
        this.bitField0_ |= 131072;
        this.signInThroughWeb_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearSignInThroughWeb() {
        this.bitField0_ &= -131073;
        this.signInThroughWeb_ = false;
        this.onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface PaxAuthInfoOrBuilder extends MessageOrBuilder {
    boolean hasLogin();

    String getLogin();

    ByteString getLoginBytes();

    boolean hasPasswd();

    String getPasswd();

    ByteString getPasswdBytes();

    boolean hasCertificate();

    String getCertificate();

    ByteString getCertificateBytes();

    boolean hasPrivateKey();

    String getPrivateKey();

    ByteString getPrivateKeyBytes();

    boolean hasPaxToken();

    String getPaxToken();

    ByteString getPaxTokenBytes();

    boolean hasUrl();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasAccountToken();

    String getAccountToken();

    ByteString getAccountTokenBytes();

    boolean hasPersistent();

    boolean getPersistent();

    boolean hasRevocationTimestamp();

    long getRevocationTimestamp();

    boolean hasAuthType();

    PaxAuthInfo.AuthType getAuthType();

    boolean hasConsentId();

    String getConsentId();

    ByteString getConsentIdBytes();

    boolean hasUserName();

    String getUserName();

    ByteString getUserNameBytes();

    boolean hasFacebookToken();

    String getFacebookToken();

    ByteString getFacebookTokenBytes();

    boolean hasGoogleToken();

    String getGoogleToken();

    ByteString getGoogleTokenBytes();

    boolean hasAppleAutorizationCode();

    String getAppleAutorizationCode();

    ByteString getAppleAutorizationCodeBytes();

    boolean hasAppleAppId();

    String getAppleAppId();

    ByteString getAppleAppIdBytes();

    boolean hasEmail();

    String getEmail();

    ByteString getEmailBytes();

    boolean hasSignInThroughWeb();

    boolean getSignInThroughWeb();
  }
}
