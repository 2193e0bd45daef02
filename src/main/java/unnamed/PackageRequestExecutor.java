/*
 * Sends request Packages to the core through PackageDispatcher and decodes their replies into
 * protobuf messages. At class load, a reflective scan of PackageBody_proto fills two maps from
 * message class to its single or repeated PackageBody extension. fetchMessage, fetchList,
 * buildBody and the setters use those maps to read and write bodies. request and requestList serve
 * storage URIs from the app cache when possible and store fresh replies there. requestWithBody
 * wraps the raw reply in a ChainedFuture.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkNotNull;
import static unnamed.ExecutorUtils.direct;
import static unnamed.FutureUtils.immediate;
import static unnamed.FutureUtils.transform;

import android.net.Uri;

import com.google.common.collect.Maps;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.GeneratedMessageV3.ExtendableMessage;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;
import com.seltevio.access.utils.protobuffers.Task_proto.TaskResult;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PackageRequestExecutor {
  /**
   * Keyed by the message class of a singular extension. Read-only after the static initializer.
   */
  public static final Map<Class<? extends AbstractMessage>, GeneratedExtension<PackageBody, ? extends AbstractMessage>> extensionsByType = Maps.newHashMap();

  /**
   * Keyed by the element class of a repeated extension.
   */
  public static final Map<Class<? extends AbstractMessage>, GeneratedExtension<PackageBody, List<? extends AbstractMessage>>> listExtensionsByType = Maps.newHashMap();

  public final Executor executor;

  static {
    for (Field field : PackageBody_proto.class.getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == GeneratedExtension.class) {
        // Takes the second type argument, the value type, of a field declared as
        // GeneratedExtension<PackageBody, X>. For example, a field typed
        // GeneratedExtension<PackageBody, Foo> lands in extensionsByType under Foo. One typed
        // GeneratedExtension<PackageBody, List<Foo>> lands in listExtensionsByType under Foo. When
        // two fields share a key, the later put wins, and getDeclaredFields has no fixed order.
        Type generic = field.getGenericType() instanceof ParameterizedType ? ((ParameterizedType)field.getGenericType()).getActualTypeArguments()[1] : null;
        if (generic instanceof Class<?> && AbstractMessage.class.isAssignableFrom((Class<?>)generic)) {
          try {
            extensionsByType.put((Class<? extends AbstractMessage>)generic, (GeneratedExtension<PackageBody, ? extends AbstractMessage>)field.get(null));
          } catch (IllegalAccessException e) {
            PLog.e("RequestExecutor", "Failed to retrieve PackageBody field", e);
          }
        } else if (generic instanceof ParameterizedType) {
          ParameterizedType parameterizedType = (ParameterizedType)generic;

          Type arg = parameterizedType.getActualTypeArguments()[0];

          if (parameterizedType.getRawType() == List.class &&
              arg instanceof Class<?> &&
              AbstractMessage.class.isAssignableFrom((Class<?>)arg)) {
            try {
              listExtensionsByType
                  .put((Class<? extends AbstractMessage>)arg, (GeneratedExtension<PackageBody, List<? extends AbstractMessage>>)field.get(null));
            } catch (IllegalAccessException e) {
              PLog.e("RequestExecutor", "Failed to retrieve PackageBody field", e);
            }
          }
        }
      }
    }
  }

  public PackageRequestExecutor(Executor executor) {
    this.executor = checkNotNull(executor, "Executor cannot be null");
  }

  public <T extends AbstractMessage> Future<T> request(Uri uri, final Class<T> messageClass) {
    // Decided once and captured, so the reply handler writes to the cache exactly when the lookup
    // used it.
    final boolean cached = isCachedUri(uri);

    if (cached) {
      final AbstractMessage message = AppServices.instance().cache().get(uri, messageClass);

      if (message != null) {
        // A cache hit returns an already-completed future and sends no request.
        return immediate((T) message);
      }
    }
    return transform(sendRequest(uri, null, true), new Transformer2<Package, T>() {
      @Override public T transform(Package input) {
        try {
          T message = fetchMessage(input, messageClass);
          if (cached) {
            AppServices.instance().cache().put(message);
          }
          return message;
        } catch (ErrorCodes mt) {
          // The transformer cannot throw a checked exception, so ErrorCodes travels wrapped and
          // the returned future fails with UndeclaredThrowableException.
          throw new UndeclaredThrowableException(mt);
        }
      }
    }, direct());
  }

  public <T extends AbstractMessage> Future<List<T>> requestList(Uri uri, final Class<T> messageClass) {
    final boolean cached = isCachedUri(uri);

    if (cached) {
      final List<T> list = AppServices.instance().cache().getList(uri, messageClass);

      if (list != null) {
        return immediate(list);
      }
    }
    return transform(sendRequest(uri, null, true), new Transformer2<Package, List<T>>() {
      @Override public List<T> transform(Package input) {
        try {
          final List<T> list = fetchList(input, messageClass);

          if (cached) {
            // Unlike request, the list is cached under its URI.
            AppServices.instance().cache().putList(uri, list);
          }
          return list;
        } catch (ErrorCodes mt) {
          throw new UndeclaredThrowableException(mt);
        }
      }
    }, direct());
  }

  public Future<?> requestWithBody(Uri uri, Object[] params, boolean waitReply, Class<?> resultClass) {
    // buildBody returns null for no parameters, and sendRequest then leaves the body unset.
    return wrapFuture(sendRequest(uri, buildBody(params), waitReply), resultClass);
  }

  public final Future<Package> sendRequest(Uri uri, PackageBody body, boolean waitReply) {
    // Each package gets a random UUID. noReply is the inverse of waitReply.
    Package.Builder pkgBuilder =  Package.newBuilder().setUuid(UUID.randomUUID().toString())
        .setType(Package.Type.Request).setUrl(uri.toString())
        .setNoReply(!waitReply);

    if (body != null) {
      pkgBuilder.setBody(body);
    }

    final Package pkg = pkgBuilder.build();
    final Promise<Package> promise = Promise.create();
    // Sent in the order the requests were made; the reply completes the promise on the thread that
    // takes the core's messages, in the order the core sent its replies and events.
    final java.util.concurrent.Future<java.util.concurrent.Future<Package>> sent =
        PackageDispatcher.getInstance().sendRequestInOrder(pkg, promise);
    // A cancel tells the core wherever the request then is: waiting for the send or for the reply.
    promise.addListener(new Runnable() {
      @Override public void run() {
        if (promise.isCancelled()) {
          PackageDispatcher.getInstance().cancelInOrder(sent);
        }
      }
    }, direct());
    // Returned at once. The promise completes only when the reply arrives, or when it is
    // cancelled.
    return promise;
  }

  public final <T> Future<T> wrapFuture(Future<Package> future, final Class<?> messageClass) {
    return new ChainedFuture(this, future, messageClass);
  }

  public static boolean isCachedUri(Uri uri) {
    // A URI counts as cached when its path starts with the storage URL prefix defined in the
    // Constants proto.
    return uri.getPath().startsWith(Constants_proto.Constants.getDefaultInstance().getUrlStorage());
  }

  public static AbstractMessage fetchMessage(PackageRequestExecutor requestExecutor, Package pkg, Class messageClass) throws ErrorCodes {
    return requestExecutor.fetchMessage(pkg, messageClass);
  }

  public static List fetchList(PackageRequestExecutor requestExecutor, Package pkg, Class messageClass) throws ErrorCodes {
    return requestExecutor.fetchList(pkg, messageClass);
  }

  public static void checkResult(PackageRequestExecutor requestExecutor, Package pkg) throws ErrorCodes {
    requestExecutor.checkTaskResult(pkg);
  }

  public final void checkExtensionPresent(Package pkg, GeneratedExtension<PackageBody, ?> extension)
      throws ErrorCodes {
    checkNotNull(extension, "Extension is null");
    // A repeated extension counts as present only with at least one element. A singular one counts
    // as present when it is set.
    boolean hasExt = !extension.getDescriptor().isRepeated() ? pkg.getBody().hasExtension(extension)
        : pkg.getBody().getExtensionCount((GeneratedExtension) extension) > 0;

    if (!hasExt) {
      // A missing extension is reported as a task failure with a fixed non-zero result code, so
      // callers handle it like a server error.
      throw new ErrorCodes(TaskResult.newBuilder()
          .setRes(-2147483628)
          .build());
    }
  }

  public final void checkTaskResult(Package pkg) throws ErrorCodes {
    // A reply without a taskResult yields the default instance, whose res is 0, so it passes this
    // check.
    TaskResult result = pkg.getBody().getExtension(PackageBody_proto.taskResult);
    if (result.getRes() != 0) {
      throw new ErrorCodes(result);
    }
  }

  public final <T extends AbstractMessage> T fetchMessage(Package pkg, Class<T> messageClass) throws ErrorCodes {
    // The task result is checked before any decoding, so a failed task never reaches the extension
    // lookup.
    checkTaskResult(pkg);

    GeneratedExtension<PackageBody, T> extension = findExtension(messageClass);

    // Asking for PackageBody itself returns the whole body, skipping any extension check.
    if (messageClass == PackageBody.class) {
      return messageClass.cast(pkg.getBody());
    }

    if (extension != null) {
      checkExtensionPresent(pkg, extension);
      return pkg.getBody().getExtension(extension);
    } else {
      // Without a singular extension, the class is read as a repeated one and only the first
      // element is returned. An empty list gives null. A class found in neither map makes
      // fetchList throw NullPointerException from checkNotNull.
      List<T> list = fetchList(pkg, messageClass);
      return list.isEmpty() ? null : list.get(0);
    }
  }

  public final <T extends AbstractMessage> List<T> fetchList(Package pkg, Class<T> messageClass) throws ErrorCodes {
    checkTaskResult(pkg);

    GeneratedExtension<PackageBody, List<T>> extension = findListExtension(messageClass);

    checkExtensionPresent(pkg, extension);

    return getExtensionList(pkg.getBody(), extension);
  }

  public final <Container extends ExtendableMessage<Container>, Type>
  List<Type> getExtensionList(Container container, GeneratedExtension<Container, List<Type>> extension) {
    // Zero elements return the shared immutable empty list. Otherwise the elements are copied one
    // by one into a new ArrayList.
    int count = container.getExtensionCount(extension);

    if (count == 0) {
      return Collections.emptyList();
    }

    List<Type> arr = new ArrayList<>(count);
    for (int i = 0; i < count; ++i) {
      arr.add(container.getExtension(extension, i));
    }
    return arr;
  }

  public static <T extends AbstractMessage> GeneratedExtension<PackageBody, T>
      findExtension(Class<T> messageClass) {
    checkNotNull(messageClass, "Message class is null");

    @SuppressWarnings("unchecked")
    GeneratedExtension<PackageBody, T> extension = (GeneratedExtension<PackageBody, T>)extensionsByType.get(messageClass);
    return extension;
  }

  public static <T extends AbstractMessage> GeneratedExtension<PackageBody, List<T>>
      findListExtension(Class<T> messageClass) {
    checkNotNull(messageClass, "Message class is null");

    @SuppressWarnings("unchecked")
    GeneratedExtension<PackageBody, List<T>> extension = (GeneratedExtension<PackageBody, List<T>>)(GeneratedExtension)listExtensionsByType.get(messageClass);
    return extension;
  }

  public static PackageBody buildBody(Object[] params) {
    // null or an empty array means no body, not an empty one.
    if (params == null || params.length == 0) {
      return null;
    }

    PackageBody.Builder builder = PackageBody.newBuilder();

    // Each element is either a single message or a List of messages. For example, {a, listOfB}
    // sets a through its singular extension and appends each element of listOfB. Any other
    // non-null type fails the List cast with ClassCastException.
    for (Object param : params) {
      if (param instanceof AbstractMessage) {
        setMessage(builder, (AbstractMessage)param);
      } else {
        //noinspection unchecked
        setMessages(builder, (List<? extends AbstractMessage>)param);
      }
    }
    return builder.build();
  }

  public static <T extends AbstractMessage> void setMessage(PackageBody.Builder builder, T message) {
    if (message == null) {
      return;
    }

    GeneratedExtension<PackageBody, T> extension = (GeneratedExtension<PackageBody, T>)PackageRequestExecutor.findExtension(message.getClass());
    if (extension != null) {
      builder.setExtension(extension, message);
    } else {
      // A message type with only a repeated extension is added as a one-element list.
      PackageRequestExecutor.setMessages(builder, Collections.singletonList((AbstractMessage)message));
    }
  }

  public static <T extends AbstractMessage> void setMessages(PackageBody.Builder builder, List<T> list) {
    if (list == null || list.isEmpty()) {
      return;
    }

    // The extension is chosen from the first element's class, so every element must share that
    // type.
    Class messageClass = list.get(0).getClass();
    GeneratedExtension<PackageBody, List<T>> extension = (GeneratedExtension<PackageBody, List<T>>)findListExtension(messageClass);

    checkNotNull(extension, "Failed to find extension for message type \"%s\"", messageClass.getSimpleName());

    for (T message : list) {
      builder.addExtension(extension, message);
    }
  }
}
