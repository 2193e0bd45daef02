package stubs.core;

import android.net.Uri;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.AutoKeyboard_proto.AutoKeyboard;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.InputInfo_proto.InputInfo;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto.MultimediaKeyEvent;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardBuffer;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavor;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavors;
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent;
import com.seltevio.access.utils.protobuffers.Shortcut_proto.Shortcut;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.EventBus;

/**
 * Stands in for the remote computer's side of input in a session: what a desktop receives (key
 * events, multimedia keys, shortcuts, quickpad actions, mouse moves, clicks, scrolls and zooms, kept in the order
 * they come; its quickpad is none unless {@link #setQuickpad} offers one), its
 * focused input field ({@link #focus}: none focused unless set; the focus is published as the
 * desktop's InputInfo, and asks for the device's keyboard by an AutoKeyboard event) and its
 * clipboard. The clipboard holds text: a copy on the computer ({@link #copy}) is announced to the
 * client (PasteboardServerHasNewData), which reads it in the flavor it asks for; a copy on the
 * device is announced by the client (notifyPasteboardUpdated), and the computer asks for its data
 * (PasteboardBufferRequired), which the client posts and the clipboard then holds.
 */
public final class InputCore {
    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, InputCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
    private final Map<Uri, List<Message>> received = new HashMap<>();
    private final Map<Uri, InputInfo> focus = new HashMap<>();
    private final Map<Uri, String> clipboards = new HashMap<>();
    private final Map<Uri, Quickpad> quickpads = new HashMap<>();

    private InputCore(CoreModel model) {
        this.model = model;
    }

    static void register(CoreModel model) {
        InputCore core = new InputCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        model.handlers.put("inputInfo", core::inputInfo);
        model.handlers.put("sendKeyEvents", request -> core.receive(request, KeyEvent.class));
        model.handlers.put("sendMultimediaKeyEvents", request -> core.receive(request, MultimediaKeyEvent.class));
        model.handlers.put("sendShortcut", request -> core.receive(request, Shortcut.class));
        model.handlers.put("sendMouseEvents", request -> core.receive(request, MouseEvent.class));
        model.handlers.put("sendClickEvent", request -> core.receive(request, ClickEvent.class));
        model.handlers.put("sendScrollEvent", request -> core.receive(request, ScrollEvent.class));
        model.handlers.put("sendZoomEvent", request -> core.receive(request, ZoomEvent.class));
        model.handlers.put("performQuickpadAction", core::performQuickpadAction);
        model.handlers.put("pasteboardBuffer", core::pasteboardBuffer);
        model.handlers.put("postPasteboardBuffer", core::postPasteboardBuffer);
        model.handlers.put("notifyPasteboardUpdated", core::notifyPasteboardUpdated);
    }

    public static InputCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    /** What the desktop has received, in order, of that type. */
    public <T extends Message> List<T> received(Desktop desktop, Class<T> type) {
        List<T> result = new ArrayList<>();
        synchronized (model) {
            for (Message message : received.getOrDefault(EventBus.toUri(desktop), new ArrayList<>())) {
                if (type.isInstance(message)) {
                    result.add(type.cast(message));
                }
            }
        }
        return result;
    }

    /**
     * Focuses an input field on the desktop that takes keyboard input, or none (false); the
     * desktop asks for the device's keyboard while a field has the focus.
     */
    public void focus(Desktop desktop, boolean keyboardInput) {
        synchronized (model) {
            InputInfo info = inputInfo(desktop).toBuilder().setKeyboardInput(keyboardInput).build();
            focus.put(EventBus.toUri(desktop), info);
            CoreNatives.peer().publish(CONSTANTS.getEventDataChanged(), info);
            CoreNatives.peer().publish("AutoKeyboard", AutoKeyboard.newBuilder().setShowKeyboardState(keyboardInput).build());
        }
    }

    /** The desktop offers its quickpad's actions; the client hears of each change. */
    public void setQuickpad(Desktop desktop, Quickpad quickpad) {
        synchronized (model) {
            Quickpad offered = quickpad.toBuilder().setServerId(desktop.getServerId())
                    .setDesktopId(desktop.getDesktopId()).build();
            boolean added = quickpads.put(EventBus.toUri(desktop), offered) == null;
            CoreNatives.peer().publish(added ? CONSTANTS.getEventDataAdded() : CONSTANTS.getEventDataChanged(), offered);
        }
    }

    /** Copies text on the computer: its clipboard holds it, and the client hears of the new data. */
    public void copy(Desktop desktop, String text) {
        synchronized (model) {
            clipboards.put(EventBus.toUri(desktop), text);
            CoreNatives.peer().publish("PasteboardServerHasNewData",
                    PasteboardFlavors.newBuilder().addFlavors(PasteboardFlavor.UnicodeText).build());
        }
    }

    /** The text that the computer's clipboard holds, or null. */
    public String clipboard(Desktop desktop) {
        synchronized (model) {
            return clipboards.get(EventBus.toUri(desktop));
        }
    }

    /** The request's messages of that type, a list or one, are what the desktop receives. */
    private void receive(CorePeer.Request request, Class<? extends Message> type) {
        List<Message> messages = new ArrayList<>(request.bodyList(type));
        if (messages.isEmpty() && request.body(type) != null) {
            messages.add(request.body(type));
        }
        if (!(model.get(request.target) instanceof Desktop) || messages.isEmpty()) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        received.computeIfAbsent(request.target, url -> new ArrayList<>()).addAll(messages);
        request.answer(CoreModel.OK);
    }

    private InputInfo inputInfo(Desktop desktop) {
        InputInfo info = focus.get(EventBus.toUri(desktop));
        return info != null ? info : InputInfo.newBuilder().setServerId(desktop.getServerId())
                .setDesktopId(desktop.getDesktopId()).build();
    }

    private void inputInfo(CorePeer.Request request) {
        Message desktop = model.get(request.target);
        if (desktop instanceof Desktop) {
            request.answer(CoreModel.OK, inputInfo((Desktop) desktop));
        } else {
            request.answer(CoreModel.INVALID_ARGUMENT);
        }
    }

    /** A quickpad action of the desktop: it receives the action's item. */
    private void performQuickpadAction(CorePeer.Request request) {
        Quickpad quickpad = quickpads.get(request.target);
        Quickpad.Item item = quickpad == null ? null : item(quickpad.getSubItemsList(), request.param("quickpadActionId"));
        if (item == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        received.computeIfAbsent(request.target, url -> new ArrayList<>()).add(item);
        request.answer(CoreModel.OK);
    }

    private static Quickpad.Item item(List<Quickpad.Item> items, String actionId) {
        for (Quickpad.Item item : items) {
            Quickpad.Item found = String.valueOf(item.getQuickpadActionId()).equals(actionId)
                    ? item : item(item.getSubItemsList(), actionId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    //region clipboard

    /** The computer's clipboard in the flavor asked for: text as UTF-16LE, HTML as UTF-8. */
    private void pasteboardBuffer(CorePeer.Request request) {
        String text = clipboards.get(request.target);
        String flavor = request.param("flavor");
        if (text == null || flavor == null) {
            request.answer(ComputersCore.NO_DATA);
            return;
        }
        PasteboardFlavor asked = PasteboardFlavor.valueOf(flavor);
        ByteString bytes = ByteString.copyFrom(text, asked == PasteboardFlavor.Html
                ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16LE);
        request.answer(CoreModel.OK, PasteboardBuffer.newBuilder().addPasteboardData(
                PasteboardBuffer.PasteboardData.newBuilder().setFlavor(asked).setBuffer(bytes)).build());
    }

    /** The device's clipboard changed: the computer asks for its data as text. */
    private void notifyPasteboardUpdated(CorePeer.Request request) {
        PasteboardFlavors flavors = request.body(PasteboardFlavors.class);
        request.answer(CoreModel.OK);
        if (flavors != null && flavors.getFlavorsList().contains(PasteboardFlavor.UnicodeText)) {
            CoreNatives.peer().publish("PasteboardBufferRequired",
                    PasteboardFlavors.newBuilder().addFlavors(PasteboardFlavor.UnicodeText).build());
        }
    }

    /** The data the computer asked for: its clipboard holds the text. */
    private void postPasteboardBuffer(CorePeer.Request request) {
        PasteboardBuffer buffer = request.body(PasteboardBuffer.class);
        if (buffer == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        for (PasteboardBuffer.PasteboardData data : buffer.getPasteboardDataList()) {
            if (data.getFlavor() == PasteboardFlavor.UnicodeText) {
                clipboards.put(request.target, data.getBuffer().toString(StandardCharsets.UTF_16LE));
            }
        }
        request.answer(CoreModel.OK);
    }

    //endregion
}
