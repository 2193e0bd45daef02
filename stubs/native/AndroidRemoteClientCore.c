/*
 * Stand-in for the app's native core library, libAndroidRemoteClientCore.so (the core itself, its
 * video renderer and its preferences listener cannot be had here). Each of the 44 native methods of
 * RemoteClientCore, RCVideo and OnSharedPreferenceChangeListenerJniWrapper is forwarded to the
 * static Java method of the same name and signature in stubs/java: stubs.core.CoreNatives and
 * stubs.core.VideoNatives (the listener's instance method passes the listener as first argument).
 * FindClass runs in a native method, so it uses the class loader of the class that declares it.
 */
#include <jni.h>

#define CORE "stubs/core/CoreNatives"
#define VIDEO "stubs/core/VideoNatives"

static jmethodID target(JNIEnv *env, const char *cls, const char *name, const char *sig, jclass *k) {
    *k = (*env)->FindClass(env, cls);
    return *k ? (*env)->GetStaticMethodID(env, *k, name, sig) : NULL;
}

#define CALL(Type, Cls, Name, Sig, ...) \
    jclass k; jmethodID m = target(env, Cls, Name, Sig, &k); \
    if (m) return (*env)->CallStatic##Type##Method(env, k, m, ##__VA_ARGS__); \
    return 0;

#define CALL_VOID(Cls, Name, Sig, ...) \
    jclass k; jmethodID m = target(env, Cls, Name, Sig, &k); \
    if (m) (*env)->CallStatic##Void##Method(env, k, m, ##__VA_ARGS__);

#define CORE_NATIVE(Ret, Type, Name, Sig, Params, ...) \
    JNIEXPORT Ret JNICALL Java_com_seltevio_access_client_RemoteClientCore_##Name Params { \
        CALL(Type, CORE, #Name, Sig, ##__VA_ARGS__) }

#define CORE_VOID(Name, Sig, Params, ...) \
    JNIEXPORT void JNICALL Java_com_seltevio_access_client_RemoteClientCore_##Name Params { \
        CALL_VOID(CORE, #Name, Sig, ##__VA_ARGS__) }

#define VIDEO_NATIVE(Ret, Type, Name, Sig, Params, ...) \
    JNIEXPORT Ret JNICALL Java_com_seltevio_access_video_RCVideo_##Name Params { \
        CALL(Type, VIDEO, #Name, Sig, ##__VA_ARGS__) }

#define STR "Ljava/lang/String;"
#define ENV JNIEnv *env, jclass c

/* RemoteClientCore (17) */
CORE_NATIVE(jlong, Long, nativeInitialize, "(Landroid/content/Context;" STR ")J",
            (ENV, jobject context, jstring path), context, path)
CORE_NATIVE(jstring, Object, nativeGetDefaultLocalDir, "()" STR, (ENV))
CORE_NATIVE(jstring, Object, nativeGetEventEndpoint, "()" STR, (ENV))
CORE_NATIVE(jstring, Object, nativeGetRequestEndpoint, "()" STR, (ENV))
CORE_VOID(nativeSetLogLevel, "(I)V", (ENV, jint level), level)
CORE_VOID(nativeResetLogLevelToDefault, "()V", (ENV))
CORE_VOID(nativeSetupBreakpad, "(" STR ")V", (ENV, jstring dir), dir)
CORE_VOID(nativeWriteLog, "(I" STR STR ")V", (ENV, jint level, jstring tag, jstring message), level, tag, message)
CORE_VOID(nativeInitDefaultLocale, "()V", (ENV))
CORE_NATIVE(jstring, Object, nativeGetCurrentLocale, "()" STR, (ENV))
CORE_NATIVE(jstring, Object, nativeGetLocalizedKbArticleLink, "(I)" STR, (ENV, jint id), id)
CORE_NATIVE(jstring, Object, nativeGetLocalizedWebLink, "(" STR ")" STR, (ENV, jstring key), key)
CORE_VOID(nativeSetLogFileName, "(" STR STR ")V", (ENV, jstring path, jstring name), path, name)
CORE_NATIVE(jstring, Object, nativeGetUrlForObjectInScopeWithUrl, "(" STR STR ")" STR,
            (ENV, jstring scope, jstring url), scope, url)
CORE_NATIVE(jstring, Object, nativeGetUrlScope, "(" STR ")" STR, (ENV, jstring url), url)
CORE_NATIVE(jstring, Object, nativeGetDesktopUrlByFileSystemId, "(" STR ")" STR, (ENV, jstring id), id)
CORE_NATIVE(jstring, Object, nativeGetSystemProperty, "(" STR ")" STR, (ENV, jstring name), name)

/* OnSharedPreferenceChangeListenerJniWrapper (1) */
JNIEXPORT void JNICALL Java_com_seltevio_access_utils_OnSharedPreferenceChangeListenerJniWrapper_nativeOnSharedPreferenceChanged(
        JNIEnv *env, jobject listener, jobject preferences, jstring key) {
    CALL_VOID(CORE, "nativeOnSharedPreferenceChanged",
              "(Lcom/seltevio/access/utils/OnSharedPreferenceChangeListenerJniWrapper;"
              "Landroid/content/SharedPreferences;" STR ")V", listener, preferences, key)
}

/* RCVideo (26) */
#define VIDEO_Z(Name, Sig, Params, ...) VIDEO_NATIVE(jboolean, Boolean, Name, Sig, Params, ##__VA_ARGS__)
#define VIDEO_I(Name, Sig, Params, ...) VIDEO_NATIVE(jint, Int, Name, Sig, Params, ##__VA_ARGS__)
VIDEO_I(AddScreen, "(" STR ")I", (ENV, jstring name), name)
VIDEO_Z(Init, "()Z", (ENV))
VIDEO_I(AddView, "(I)I", (ENV, jint screen), screen)
VIDEO_I(ViewAddViewport, "(II)I", (ENV, jint view, jint screen), view, screen)
VIDEO_Z(ViewToBitmap, "(IIILandroid/graphics/Bitmap;)Z",
             (ENV, jint view, jint w, jint h, jobject bitmap), view, w, h, bitmap)
VIDEO_Z(RendererPerform, "(I)Z", (ENV, jint command), command)
VIDEO_Z(RenderView, "(I)Z", (ENV, jint view), view)
VIDEO_Z(PlaceOverlayToManagedPool, "(I)Z", (ENV, jint overlay), overlay)
VIDEO_Z(RemoveView, "(I)Z", (ENV, jint view), view)
VIDEO_Z(SetViewport, "(IFFFFFFFF)Z",
             (ENV, jint vp, jfloat dl, jfloat dt, jfloat dr, jfloat db, jfloat sl, jfloat st, jfloat sr, jfloat sb),
             vp, dl, dt, dr, db, sl, st, sr, sb)
VIDEO_Z(SetViewportScroll, "(IFFI)Z", (ENV, jint vp, jfloat x, jfloat y, jint flags), vp, x, y, flags)
VIDEO_Z(SetViewportScale, "(IFI)Z", (ENV, jint vp, jfloat scale, jint flags), vp, scale, flags)
VIDEO_Z(RemoveViewport, "(I)Z", (ENV, jint vp), vp)
VIDEO_Z(AddUpdateRect, "(IFFFF)Z", (ENV, jint screen, jfloat l, jfloat t, jfloat r, jfloat b), screen, l, t, r, b)
VIDEO_Z(UpdateViewDrawable, "(ILjava/lang/Object;)Z", (ENV, jint view, jobject drawable), view, drawable)
VIDEO_Z(UpdateViewLayout, "(IFFFF)Z", (ENV, jint view, jfloat l, jfloat t, jfloat r, jfloat b), view, l, t, r, b)
VIDEO_Z(SetViewMainViewport, "(IFFFF)Z", (ENV, jint view, jfloat l, jfloat t, jfloat r, jfloat b), view, l, t, r, b)
VIDEO_Z(ScreenSetRTSize, "(IFF)Z", (ENV, jint screen, jfloat w, jfloat h), screen, w, h)
VIDEO_Z(RemoveScreen, "(I)Z", (ENV, jint screen), screen)
VIDEO_Z(SetVideoReceiver, "(I" STR ")Z", (ENV, jint screen, jstring receiver), screen, receiver)
VIDEO_I(AddOverlay, "(I)I", (ENV, jint type), type)
VIDEO_Z(MoveOverlay, "(IFF)Z", (ENV, jint overlay, jfloat x, jfloat y), overlay, x, y)
VIDEO_Z(SetOverlayParameter, "(IIF)Z", (ENV, jint overlay, jint param, jfloat v), overlay, param, v)
VIDEO_Z(SetOverlayLayerParameter, "(IIIF)Z",
             (ENV, jint overlay, jint layer, jint param, jfloat v), overlay, layer, param, v)
VIDEO_Z(RemoveOverlay, "(I)Z", (ENV, jint overlay), overlay)

JNIEXPORT void JNICALL Java_com_seltevio_access_video_RCVideo_SetOverlaysBasis(ENV, jfloat l, jfloat t, jfloat r, jfloat b) {
    CALL_VOID(VIDEO, "SetOverlaysBasis", "(FFFF)V", l, t, r, b)
}
