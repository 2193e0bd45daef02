/*
 * Collects extension helpers for views, fragments, preferences, window insets, system bars, audio
 * focus and model storage. Window insets flow from the activity-level applyWindowInsets overloads
 * through View.applyWindowInsets into doOnApplyWindowInsets, which records a view's padding once
 * and adds insets to it on every dispatch. Models are kept in the data map of a WorkerFragment
 * that findOrAdd locates or adds by tag, so getOrPutModel, lazyModel and existentModel share state
 * per tag until recycleModels removes it. Most lookups use !! and throw when a view, fragment,
 * argument or extra is missing. Version-dependent calls branch on Build.VERSION.SDK_INT against O.
 */
@file:JvmName("ViewExtensionsKt")

package unnamed

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.PointerIcon
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.AbstractMessage
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import unnamed.R.id
import unnamed.R.string

/**
 * Tag built from the runtime class name, e.g. class a.b.Foo gives "a.b.Foo.TAG_MODEL_FRAGMENT", so
 * each fragment class gets its own default model storage.
 */
val Fragment.TAG_MODEL_FRAGMENT: String
    get() = javaClass.name + ".TAG_MODEL_FRAGMENT"

val FragmentActivity.TAG_MODEL_FRAGMENT: String
    get() = javaClass.name + ".TAG_MODEL_FRAGMENT"

/**
 * Returns Build.SERIAL only below API O; from O on it always returns the literal "unknown".
 */
val buildSerialCompat: String
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) Build.SERIAL else "unknown"

/**
 * Write-only property: assigning installs a click listener, while reading always throws
 * UnsupportedOperationException.
 */
var View.onClick: (View) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = setOnClickListener(value)

/**
 * Runs the block at once when no layout is pending, without checking the measured size; otherwise
 * it waits for a global layout pass in which both measured width and height are positive.
 */
fun <T : View> T.afterMeasured(f: T.(View) -> Unit) {
    if (!isLayoutRequested) {
        f(this)
        return
    }

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before the block runs, so the block fires once even
                // though global layout callbacks repeat.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@afterMeasured.f(this@afterMeasured)
            }
        }
    })
}

/**
 * Snapshot of the current padding; doOnApplyWindowInsets stores this as the base that insets are
 * added to.
 */
private val View.paddings: Rect
    get() = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * Defaults keep the current layout params values, so passing only width leaves height as it was.
 */
fun View.updateSize(
    width: Int = layoutParams.width,
    height: Int = layoutParams.height
) {
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout.
    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
        this.width = width
        this.height = height
    }
}

/**
 * Casts the params to T, so a mismatched type throws ClassCastException; the mutated params are
 * then reassigned to apply them.
 */
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParamsTyped(block: T.() -> Unit) = (layoutParams as T).let { block(it); layoutParams = it }

fun View.updatePaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

fun View.updatePaddingTop(top: Int) {
    updatePaddings(top = top)
}

/**
 * Invokes a vendor window manager method by reflection; any exception, such as the class not
 * existing on the device, is swallowed, leaving the call a no-op.
 */
fun Activity.reflectRequestMetaKeyEvent(keyEvent: Boolean) {
    try {
        val windowManager = Class.forName("com.samsung.android.view.SemWindowManager")
        val winInstance = windowManager.getMethod("getInstance").invoke(null)
        windowManager.getDeclaredMethod(
            "requestMetaKeyEvent",
            ComponentName::class.java,
            java.lang.Boolean.TYPE
        ).invoke(winInstance, componentName, keyEvent)
    } catch (ignored: Exception) {
    }
}

/**
 * Returns false when the view's context does not unwrap to an Activity.
 */
fun View.isInMultiWindowMode(): Boolean {
    return context?.activity()?.isInMultiWindowModeCompat() ?: false
}

fun View.isInDeXMode(): Boolean {
    return context?.activity()?.isInDeXMode() ?: false
}

fun Activity.isInMultiWindowModeCompat(): Boolean {
    return isInMultiWindowMode
}

/**
 * True only when the static field SEM_DESKTOP_MODE_ENABLED equals the instance field
 * semDesktopModeEnabled of the current configuration; any reflection failure leaves the result
 * false.
 */
fun Context.isInDeXMode(): Boolean {
    var result = false
    try {
        val config = resources.configuration
        val tmp = config.javaClass
        val semMode = tmp.getField("SEM_DESKTOP_MODE_ENABLED").getInt(tmp)
        val configurationCondition = tmp.getField("semDesktopModeEnabled").getInt(config)
        result = semMode == configurationCondition
    } catch (ignored: Exception) {
    }

    return result
}

/**
 * With a null decorView the action bar root takes the bottom inset itself; otherwise the bottom
 * inset goes to decorView as padding with clipping disabled.
 */
fun Activity.applyWindowInsets(decorView: ViewGroup?, resetPaddings: Boolean = false) {
    val skipViewGroup = decorView == null
    applyWindowInsets(skipViewGroup, resetPaddings)
    decorView?.applyBottomListWindowInset()
}

fun Activity.applyWindowInsets(skipViewGroup: Boolean, resetPaddings: Boolean = false) {
    // Throws if the layout has no action_bar_root view.
    val actionBar = findViewById<View>(id.action_bar_root)!!
    // Zeroing first makes the recorded initial padding zero, so only inset values end up as
    // padding.
    if (resetPaddings) {
        actionBar.updatePaddings(
            left = 0,
            top = 0,
            right = 0,
            bottom = 0
        )
    }

    actionBar.applyWindowInsets(
        left = true,
        top = true,
        right = true,
        bottom = skipViewGroup
    )
}

fun View.applyBottomWindowInset() {
    applyWindowInsets(bottom = true)
}

/**
 * With clipToPadding off, children are drawn into the bottom padding area instead of being cut at
 * it.
 */
fun ViewGroup.applyBottomListWindowInset() {
    clipToPadding = false
    applyBottomWindowInset()
}

/**
 * Each flag chooses whether that side's system window inset is added to the padding recorded at
 * registration; because the base is fixed, repeated inset dispatches replace rather than
 * accumulate padding.
 */
fun View.applyWindowInsets(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    doOnApplyWindowInsets { view, insets, initialPadding ->
        view.setPadding(
            initialPadding.left + if (left) insets.systemWindowInsetLeft else 0,
            initialPadding.top + if (top) insets.systemWindowInsetTop else 0,
            initialPadding.right + if (right) insets.systemWindowInsetRight else 0,
            initialPadding.bottom + if (bottom) insets.systemWindowInsetBottom else 0
        )
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * The lookup runs on first access and its result is kept; NONE mode has no locking, so access
 * belongs on one thread, and a missing id throws.
 */
fun <T : View> View.lazySubview(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<T>(id)!!
}

fun <T : View> FragmentActivity.lazySubview(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<T>(id)!!
}

/**
 * First access must come after the fragment view exists; the cached reference stays that of the
 * first view even if the view is recreated.
 */
fun <T : View> Fragment.lazySubview(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    view!!.findViewById<T>(id)!!
}

fun <T : View> Fragment.findViewById(@IdRes id: Int): T = view!!.findViewById<T>(id)!!

fun <T : View> Fragment.subview(@IdRes id: Int): T = view!!.findViewById<T>(id)!!

fun <T : View> RecyclerView.ViewHolder.subview(@IdRes id: Int): T = itemView.findViewById<T>(id)!!

/**
 * commit() schedules the transaction; the fragment is not added when this returns.
 */
fun FragmentManager.add(fragment: Fragment, tag: String) = beginTransaction().add(fragment, tag).commit()

/**
 * Removes fragment unless its activity is finishing
 * */
fun FragmentManager.remove(fragment: Fragment) {
    if (fragment.activity?.isFinishing == true) return
    beginTransaction().remove(fragment).commit()
}

@Suppress("UNCHECKED_CAST")
fun <V : Fragment> FragmentManager.findOrAdd(tag: String, defaultValue: () -> V): V {
    // The safe cast means a fragment with this tag but of another type is treated as absent, and a
    // new one is added under the same tag.
    var fragment = findFragmentByTag(tag) as? V
    if (fragment == null) {
        fragment = defaultValue()
        this.beginTransaction().add(fragment, tag).commit()
    }
    return fragment
}

@Suppress("UNCHECKED_CAST")
fun <V : DialogFragment> FragmentManager.findOrShow(
    tag: String,
    defaultValue: () -> V
): V {
    // An existing fragment with the tag is returned as is; defaultValue is called and shown only
    // when none is found.
    var dialog = findFragmentByTag(tag) as V?
    if (dialog == null) {
        dialog = defaultValue()
        dialog.show(this, tag)
    }
    return dialog
}

@Suppress("UNCHECKED_CAST")
fun <V : Fragment> FragmentManager.findOrAdd(containerId: Int, defaultValue: () -> V): V {
    // Looks up whatever fragment currently occupies the container; if none, or one of another
    // type, a new one is added there.
    var fragment = findFragmentById(containerId) as? V
    if (fragment == null) {
        fragment = defaultValue()
        this.beginTransaction().add(containerId, fragment).commit()
    }
    return fragment
}

@Suppress("UNCHECKED_CAST")
fun <V : Fragment> FragmentManager.find(tag: String): V? {
    return findFragmentByTag(tag) as V?
}

/**
 * Delegate that calls notifyChange on every assignment, including one that sets the same value,
 * and then passes the old and new values to onChange.
 */
fun <T> BaseObservable.observableField(
    initialValue: T,
    onChange: (KProperty<*>, T, T) -> Unit = { _, _, _ -> }
): ReadWriteProperty<Any?, T> = Delegates.observable(initialValue) { kProperty: KProperty<*>, valueOld: T, valueNew: T ->
    notifyChange()
    onChange(kProperty, valueOld, valueNew)
}

/**
 * Throws when the fragment has no activity.
 */
val Fragment.contextResources: ContextResourcesWrapper
    get() = ContextResourcesWrapper(activity!!)

val View.contextResources: ContextResourcesWrapper
    get() = ContextResourcesWrapper(context!!)

fun Context.isCurrentOrientationLandscape() = resources.configuration.isLandscapeOrientation()

fun Configuration.isLandscapeOrientation() = orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Uses the smallest screen width in dp: 600 or more counts as tablet, 599 does not.
 */
fun Configuration.isTablet() = smallestScreenWidthDp >= 600

@Suppress("DEPRECATION")
fun Activity.setSystemUiTransparent(
    isStatusBarTransparent: Boolean,
    isNavigationBarTransparent: Boolean,
    useStableLayout: Boolean = true
) {
    // Adds the window flag when wanted and clears it otherwise, so repeated calls can undo an
    // earlier setting.
    fun toggleFlags(window: Window, isWishedConfigured: Boolean, flag: Int) {
        if (isWishedConfigured) window.addFlags(flag) else window.clearFlags(flag)
    }

    // The light status bar flag is set when isStatusBarTransparent is true; from API O the light
    // navigation bar flag follows isNavigationBarTransparent, below O the translucent navigation
    // window flag does.
    var visibility: Int = if (isStatusBarTransparent) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (isNavigationBarTransparent) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    } else {
        toggleFlags(
            window,
            isNavigationBarTransparent,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }

    val stableLayout = if (useStableLayout) View.SYSTEM_UI_FLAG_LAYOUT_STABLE else 0

    // LAYOUT_HIDE_NAVIGATION is always set, and this assignment replaces all earlier system UI
    // visibility flags on the decor view.
    window.decorView.systemUiVisibility =
        visibility or (stableLayout or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
}

/**
 * In fullscreen mode the layout is stable and the bottom inset is left off the action bar root;
 * otherwise the bottom inset is applied as padding.
 */
fun Activity.setupRemoteDesktopSystemUi(isFullscreenModeEnabled: Boolean) {
    setSystemUiTransparent(
        isStatusBarTransparent = false,
        isNavigationBarTransparent = false,
        useStableLayout = isFullscreenModeEnabled
    )
    val actionBar = findViewById<View>(id.action_bar_root)!!
    actionBar.updatePaddings(
        left = 0,
        top = 0,
        right = 0,
        bottom = 0
    )
    actionBar.applyWindowInsets(
        left = true,
        top = true,
        right = true,
        bottom = !isFullscreenModeEnabled
    )

    // The indicator view is optional; its bottom inset is applied only when the layout contains
    // it.
    findViewById<ViewGroup?>(id.indicator)?.applyBottomWindowInset()
}

fun <T : Preference> PreferenceFragmentCompat.lazyPreference(@StringRes keyId: Int): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // The key string is resolved on first access, so the fragment must be attached by then; a
        // missing preference throws.
        findPreference<T>(getString(keyId))!!
    }
}

fun <T : Preference> PreferenceFragmentCompat.lazyPreference(key: String): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        findPreference<T>(key)!!
    }
}

/**
 * Looks the preference up by key, falling back to the group found by [parentKeyId]
 */
@Suppress("UNCHECKED_CAST")
fun <T : Preference> PreferenceFragmentCompat.lazyPreference(
    @StringRes keyId: Int,
    @StringRes parentKeyId: Int
): Lazy<T> {
    // First searches the whole screen by key, then only inside the group found by parentKeyId, if
    // that preference is a group.
    return lazy(LazyThreadSafetyMode.NONE) {
        val key = getString(keyId)
        val preference = findPreference<Preference>(key)
            ?: (findPreference<Preference>(getString(parentKeyId)) as? PreferenceGroup)?.findPreference<Preference>(key)
        preference as T
    }
}

/**
 * requireArguments throws when the fragment has no arguments; the message is unwrapped from the
 * ParcelableProtobuffer stored under the key.
 */
fun <T : AbstractMessage> Fragment.getParcelableProtobuffer(key: String): T {
    return requireArguments().getParcelableProtobuffer(key)
}

fun <T : AbstractMessage> Activity.getParcelableProtobuffer(key: String): T {
    return intent.getParcelableProtobuffer(key)
}

/**
 * Throws when the extra is missing; use the OrNull variant for optional extras.
 */
fun <T : AbstractMessage> Intent.getParcelableProtobuffer(key: String): T {
    return getParcelableProtobufferOrNull<T>(key)!!
}

fun <T : AbstractMessage> Bundle.getParcelableProtobuffer(key: String): T {
    return getParcelableProtobufferOrNull<T>(key)!!
}

fun <T : AbstractMessage> Bundle.getParcelableProtobufferOrNull(key: String): T? {
    return getParcelable<ParcelableProtobuffer<T>>(key)?.message
}

fun <T : AbstractMessage> Intent.getParcelableProtobufferOrNull(key: String): T? {
    return getParcelableExtra<ParcelableProtobuffer<T>>(key)?.message
}

fun <T : AbstractMessage> ObservableField<T>.restoreFromBundle(bundle: Bundle, key: String) {
    bundle.getParcelable<Parcelable>(key)!!
    throw NullPointerException()
}

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getOrPutModel(
    fragmentTag: String,
    modelKey: String,
    defaultValue: () -> T
): T {
    // Models live in a WorkerFragment found or added by tag in the parent fragment manager,
    // so they persist across uses of the same tag; keys are shared by every fragment using that
    // tag.
    val modelMap = parentFragmentManager.findOrAdd(fragmentTag) { WorkerFragment() }.data
    return modelMap.getOrPut(modelKey, defaultValue) as T
}

/**
 * Uses this fragment class's default tag, so fragments of the same class in one parent manager
 * share the stored models.
 */
fun <T> Fragment.getOrPutModel(
    modelKey: String,
    defaultValue: () -> T
): T {
    return getOrPutModel(TAG_MODEL_FRAGMENT, modelKey, defaultValue)
}

/**
 * Never creates the model: it still adds an empty WorkerFragment if the tag is unknown, then fails
 * with an error when the key is missing.
 */
inline fun <reified T> Fragment.existentModel(
    fragmentTag: String = TAG_MODEL_FRAGMENT,
    modelKey: String = keyLazyModel(T::class)
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val modelMap = parentFragmentManager.findOrAdd(fragmentTag) { WorkerFragment() }.data
    val model = modelMap[modelKey] ?: error("Can't find model $modelKey")
    model as T
}

/**
 * The default key comes from the model type, so two lazyModel delegates for the same type and tag
 * share one instance; createModel runs only when no entry exists yet.
 */
inline fun <reified T> Fragment.lazyModel(
    fragmentTag: String = TAG_MODEL_FRAGMENT,
    modelKey: String = keyLazyModel(T::class),
    noinline createModel: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    getOrPutModel(fragmentTag, modelKey, createModel)
}

@Suppress("UNCHECKED_CAST")
fun <T> FragmentActivity.getOrPutModel(
    fragmentTag: String,
    modelKey: String,
    defaultValue: () -> T
): T {
    val modelMap = supportFragmentManager.findOrAdd(fragmentTag) { WorkerFragment() }.data
    return modelMap.getOrPut(modelKey, defaultValue) as T
}

inline fun <reified T> FragmentActivity.lazyModel(
    fragmentTag: String = TAG_MODEL_FRAGMENT,
    modelKey: String = keyLazyModel(T::class),
    noinline createModel: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    getOrPutModel(fragmentTag, modelKey, createModel)
}

/**
 * Removes the worker fragment holding the models through the remove extension above, which skips
 * removal while the activity finishes; returns null when no fragment has the tag.
 */
fun Fragment.recycleModels(fragmentTag: String = TAG_MODEL_FRAGMENT): Unit? = parentFragmentManager.run {
    findFragmentByTag(fragmentTag)?.let {
        remove(it)
    }
}

/**
 * During configuration changes the models are kept so they survive recreation; otherwise
 * cleanupModels runs before the storage fragment is removed. Throws if the fragment has no
 * activity.
 */
fun Fragment.recycleModelsIfNotChangingConfigurations(
    fragmentTag: String = TAG_MODEL_FRAGMENT,
    cleanupModels: () -> Unit = {}
) {
    if (!activity!!.isChangingConfigurations) {
        cleanupModels()
        recycleModels(fragmentTag)
    }
}


/**
 * Sums left offsets up the parent chain until the direct child of the root view, giving the
 * position relative to the root.
 */
val View.relativeLeft: Int
    get() = if (parent == rootView) left else left + (parent as View).relativeLeft

val View.relativeTop: Int
    get() = if (parent == rootView) top else top + (parent as View).relativeTop

val View.locationInWindow: Point
    get() {
        val point = IntArray(2)
        getLocationInWindow(point)
        return Point(point[0], point[1])
    }

val Context.hasFreeFormWindowSupport: Boolean
    get() {
        return packageManager
            .hasSystemFeature(PackageManager.FEATURE_FREEFORM_WINDOW_MANAGEMENT)
    }

val Context.hasStoragePermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

val Context.hasStorageReadPermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Creates the folder on each access if it does not exist yet.
 */
val Context.sandboxFolder: File
    get() = File(getExternalFilesDir(null), getString(string.full_app_name)).apply {
        mkdirs()
    }

val Context.sandboxFolderUri: Uri
    get() = Uri.parse("/${Constants.getDefaultInstance().localFileSystemId}${sandboxFolder.absolutePath}")

/**
 * recycle runs in finally, so the array is released even when block throws.
 */
inline fun <R> TypedArray.use(block: (TypedArray) -> R): R {
    try {
        return block(this)
    } finally {
        recycle()
    }
}

fun View.setHardwareMousePointerIconVisible(visible: Boolean) {
    // A null pointer icon restores the default pointer; hiding uses a shared 1x1 transparent
    // bitmap with its hotspot at 0,0.
    pointerIcon = if (visible) null else emptyPointerIcon
}

private val emptyPointerIcon by lazy {
    PointerIcon.create(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 0f, 0f)
}

/**
 * Starts at the direct parent and stops at the first parent that is not a ViewGroup, such as the
 * one above the root view.
 */
fun View.parentsSequence(): Sequence<ViewGroup> {
    val firstViewGroup = parent as? ViewGroup
    return generateSequence(firstViewGroup) { view -> view.parent as? ViewGroup }
}

/**
 * Reads children by index lazily, so adding or removing children while iterating changes what is
 * returned.
 */
fun ViewGroup.childrenSequence(): Sequence<View> {
    return (0 until childCount).asSequence().map {
        getChildAt(it)
    }
}

/**
 * Depth first, with each group listed after its own descendants: a group G holding A and B yields
 * A, B, G.
 */
fun ViewGroup.allChildrenSequence(): Sequence<View> = childrenSequence().flatMap { child ->
    if (child is ViewGroup) {
        child.allChildrenSequence() + child
    } else {
        sequenceOf(child)
    }
}

/**
 * From API O this always reports false and the setter below does nothing.
 */
val WebSettings.saveFormDataCompat: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        false
    } else {
        @Suppress("DEPRECATION")
        saveFormData
    }

fun WebSettings.setSaveFormDataCompat(value: Boolean) {
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) saveFormData = value
}

/**
 * Key derived from the class name, e.g. a.b.Model gives "a.b.Model.KEY_LAZY_MODEL".
 */
fun keyLazyModel(kc: KClass<*>) = kc.java.name + ".KEY_LAZY_MODEL"

/**
 * Scrolls by how far the child's bottom, measured from this view's top in window coordinates, lies
 * below the hit rect bottom minus padding: child at y 500 with height 50, this at y 100, hit
 * bottom 400, padding 20 gives 450 minus 380, scrolling down by 70; a negative delta scrolls up.
 */
fun ScrollView.ensureViewIsVisible(view: View) {
    val thisRect = Rect()
    getHitRect(thisRect)
    val childRect = view.locationInWindow.y - locationInWindow.y + view.height
    val scrollDelta = childRect - (thisRect.bottom - paddingBottom)
    smoothScrollTo(0, scrollY + scrollDelta)
}

/**
 * Tries this group first, then recurses into child groups; any stops at the first group that
 * removed the preference.
 */
fun PreferenceGroup.removePreferenceRecursive(preference: Preference): Boolean = when {
    removePreference(preference) -> true
    else -> (0 until preferenceCount).any {
        val child = getPreference(it)
        child is PreferenceGroup && child.removePreferenceRecursive(preference)
    }
}

fun EditText.doOnActionDone(onActionDone: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        when {
            // Fires for the IME done action or a hardware Enter key event; returning true consumes
            // it, false lets other actions proceed.
            actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                onActionDone()
                true
            }
            else -> false
        }
    }
}

/**
 * Replaces any earlier focus listener; the block runs 250 ms after focus is gained, and only if
 * the view still has focus then.
 */
fun View.doOnReceiveFocus(block: () -> Unit) {
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) postDelayed({
            if (v.hasFocus()) block()
        }, 250L)
    }
}

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    // The color resource is resolved against the activity theme.
    window.statusBarColor = ResourcesCompat.getColor(resources, color, theme)
}

/**
 * Reads the status bar color declared in the theme, falling back to 0 when the attribute is unset.
 */
fun Activity.resetStatusBarColor() {
    val attr = intArrayOf(android.R.attr.statusBarColor)
    val typedArray = obtainStyledAttributes(attr)
    val statusBarColor = typedArray.getColor(0, 0)
    window.statusBarColor = statusBarColor
    typedArray.recycle()
}

/**
 * From API O the saveFlags argument is ignored, since that saveLayer overload takes none.
 */
@Suppress("DEPRECATION")
fun Canvas.saveLayerCompat(bounds: RectF, paint: Paint, saveFlags: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        saveLayer(bounds, paint)
    } else {
        saveLayer(bounds, paint, saveFlags)
    }

/**
 * Uses API O builders; it is called only from the O and above branches below.
 */
private fun buildAudioFocusRequest(
    listener: AudioManager.OnAudioFocusChangeListener,
    streamType: Int,
    durationHint: Int
): AudioFocusRequest {
    val attributes = AudioAttributes.Builder().setLegacyStreamType(streamType).build()
    val focusRequest = AudioFocusRequest.Builder(durationHint)
        .setAudioAttributes(attributes)
        .setOnAudioFocusChangeListener(listener)
        .build()
    return focusRequest
}

@Suppress("DEPRECATION")
fun AudioManager.requestAudioFocusCompat(
    listener: AudioManager.OnAudioFocusChangeListener,
    streamType: Int,
    durationHint: Int
): Int {
    // Returns the AudioManager focus result code, such as AUDIOFOCUS_REQUEST_GRANTED.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        requestAudioFocus(buildAudioFocusRequest(listener, streamType, durationHint))
    } else {
        requestAudioFocus(listener, streamType, durationHint)
    }
}

@Suppress("DEPRECATION")
fun AudioManager.abandonAudioFocusCompat(
    listener: AudioManager.OnAudioFocusChangeListener,
    streamType: Int,
    durationHint: Int
): Int {
    // Below API O only the listener is used; streamType and durationHint matter only for the
    // request built on O and above.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        abandonAudioFocusRequest(buildAudioFocusRequest(listener, streamType, durationHint))
    } else {
        abandonAudioFocus(listener)
    }
}

/**
 * parentFragmentManager throws when the fragment is not attached, so isAdded guards it.
 */
val Fragment.parentFragmentManagerOrNull: FragmentManager?
    get() = if (isAdded) parentFragmentManager else null

/**
 * Depth-first pre-order search that appends every match, parents before their descendants, into
 * one shared list; a group that fails the predicate is still searched.
 */
fun ViewGroup.findChildren(result: MutableList<View> = ArrayList(), predicate: (View) -> Boolean): List<View> {
    for (i in 0 until childCount) {
        val child = getChildAt(i)

        if (predicate(child)) {
            result.add(child)
        }

        if (child is ViewGroup) {
            child.findChildren(result, predicate)
        }
    }

    return result
}

/**
 * Returns the visible child that is [offset] visible positions away from [childFrom],
 * clamped to the first and last visible child
 */
fun ViewGroup.findVisibleChild(childFrom: View, offset: Int): View {
    // Only direct children with VISIBLE count; INVISIBLE and GONE children are skipped when
    // counting the offset.
    val visibleChildren = Array(childCount) { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
    val childIndex = visibleChildren.indexOf(childFrom)
    check(childIndex != -1) { "childFrom must be direct child and must be visible" }
    // Clamps into range: with 5 visible children, index 3 and offset 4 give min(max(7, 0), 4) = 4,
    // the last one.
    val resultIndex = min(max(childIndex + offset, 0), visibleChildren.size - 1)
    return visibleChildren[resultIndex]
}

/**
 * Any visibility other than VISIBLE counts as hidden, so a call matching the current state returns
 * without animating.
 */
fun View.setVisibleAnimated(isVisible: Boolean) {
    val visible = visibility == View.VISIBLE
    if (isVisible == visible) {
        return
    }

    clearAnimation()
    // Fading in starts from alpha 0; fading out starts from 1. The view stays VISIBLE during the
    // animation so the fade can be seen.
    alpha = if (isVisible) 0f else 1f
    visibility = View.VISIBLE

    animate()
        .alpha(if (isVisible) 1f else 0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A hidden view ends GONE, not INVISIBLE, so it stops taking layout space.
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })
}

fun visibleOrInvisible(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.INVISIBLE

fun visibleOrGone(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

/**
 * Padding is captured once here; each inset dispatch passes that same base to block, and the
 * returned insets go on to the children.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val initialPadding = paddings
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> block(v, insets, initialPadding) }
    requestApplyInsetsWhenAttached()
}

/**
 * Requesting insets on a detached view has no effect, so the request waits for attachment, once,
 * then the listener is removed.
 */
private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun TextView.setTextIfRequired(text: String) {
    // Skips setText when the text is unchanged, which avoids resetting the selection and firing
    // text watchers.
    if (this.text.toString() != text) setText(text)
}

/**
 * Walks the ContextWrapper base chain; returns null when it reaches a context that is neither an
 * Activity nor a wrapper, as for the application context.
 */
fun Context.activity(): Activity? {
    var baseContext = this
    while (baseContext is ContextWrapper) {
        if (baseContext is Activity) {
            return baseContext
        } else {
            baseContext = baseContext.baseContext
        }
    }
    return null
}

fun ComponentActivity.setOnBackPressedCallback(callback: () -> Unit) {
    // The callback is bound to this activity's lifecycle, is always enabled and consumes every
    // back press.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

fun EditText.addTextChangedListener(onTextChanged: () -> Unit) {
    // Calls onTextChanged on each change without passing the text or positions.
    addTextChangedListener(object : TextChangedWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged()
        }
    })
}
