/*
 * Carries drawing-engine notifications to the listeners an app sets on the canvas view and the
 * setting view. Each notification is an inner-class event object that holds its payload. Callers
 * build one against this manager and pass it to post. The dispatcher created in the constructor,
 * with which this object registers its @HandlesEvent methods, hands it on to them; each of those
 * methods takes one event base type. Every handler wraps its listener calls in runOnUiThread2, so
 * they run on the main thread and only after setCanvasView (or setSettingView for expand events)
 * has supplied a view. Object insertion, stroke insertion and initialize-finish skip the bus and
 * call listeners directly on the caller's thread.
 */
package com.samsung.sdraw;

import android.graphics.Matrix;
import android.graphics.Point;
import android.os.Looper;
import android.text.Layout;
import android.view.View;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.EventDispatcher;
import unnamed.HandlesEvent;

/**
 * Holds the two target views that the handler tasks read when they run; both start null, and most
 * events are silently dropped until they are set.
 */
class EventBusManager
{
	EventDispatcher eventBus;
	CanvasView canvasView;
	AbstractSettingView settingView;
	
	/**
	 * Index stored by constructing a SelectedPresetItem and reused when a SelectPresetItem arrives
	 * with index -1; it starts at 0, so a -1 selection before any SelectedPresetItem selects
	 * preset 0.
	 */
	private int selectedPresetIndex = 0;

	public EventBusManager()
	{
		eventBus = new EventDispatcher();
		// Registration must follow creation; it is what lets the dispatcher reach the
		// @HandlesEvent methods of this instance.
		eventBus.register(this);
	}

	/**
	 * Event classes are inner, not static, so each one is built against a manager instance, for
	 * example manager.new OnPenColorChanged(color), before being passed here.
	 */
	public void post(Object event)
	{
		eventBus.post(event);
	}

	/**
	 * Handlers aimed at the canvas view do nothing until this is set, because runOnUiThread2
	 * discards tasks whose view is null.
	 */
	public void setCanvasView(CanvasView canvasView)
	{
		this.canvasView = canvasView;
	}

	/**
	 * Expand events are gated on this view; setting-changed and preset tasks are gated on
	 * canvasView but use this field when they run, and color tasks check it for null first.
	 */
	public void setSettingView(AbstractSettingView settingView)
	{
		this.settingView = settingView;
	}

	/**
	 * Shared payload for object notifications; each subclass fills only the fields its listener
	 * call needs and leaves the rest false or null, so only the fields matching the concrete type
	 * carry meaning.
	 */
	public abstract class ObjectEvent
	{
		protected ObjectInfo objectInfo;
		protected boolean selected;
		protected boolean fromUser;
		protected boolean fromHistory;
		protected boolean keepHistory;
		protected boolean isLast;
	}

	public class OnObjectChanged extends ObjectEvent
	{
		/**
		 * The constructor takes fromUser before fromHistory, the reverse of onObjectInserted's
		 * parameter order.
		 */
		public OnObjectChanged(ObjectInfo objectInfo, boolean fromUser, boolean fromHistory)
		{
			super();
			this.objectInfo = objectInfo;
			this.fromUser = fromUser;
			this.fromHistory = fromHistory;
		}
	}

	public class OnObjectSelected extends ObjectEvent
	{
		/**
		 * Only objectInfo and selected are set; the history and origin flags stay false.
		 */
		public OnObjectSelected(ObjectInfo objectInfo, boolean selected)
		{
			super();
			this.objectInfo = objectInfo;
			this.selected = selected;
		}
	}

	public class OnObjectDeleted extends ObjectEvent
	{
		/**
		 * Deletion sets four flags; the handler calls both onObjectDeleted overloads, and only the
		 * five-argument one receives isLast.
		 */
		public OnObjectDeleted(ObjectInfo objectInfo, boolean fromUser, boolean fromHistory, boolean isLast, boolean keepHistory)
		{
			super();
			this.objectInfo = objectInfo;
			this.fromUser = fromUser;
			this.fromHistory = fromHistory;

			this.keepHistory = keepHistory;
			this.isLast = isLast;
		}
	}

	public class OnObjectClearAll extends ObjectEvent
	{
		/**
		 * No object is carried: objectInfo stays null and only keepHistory reaches
		 * onObjectClearAll.
		 */
		public OnObjectClearAll(boolean keepHistory)
		{
			super();
			this.keepHistory = keepHistory;
		}
	}

	/**
	 * Runs on the caller's thread rather than through the bus; returns without effect when the
	 * canvas view or its object listener is missing. Here fromHistory precedes fromUser.
	 */
	public void onObjectInserted(ObjectInfo objectInfo, boolean fromHistory, boolean fromUser, boolean keepHistory)
	{
		if( canvasView == null || canvasView.objectListener == null)
			return;
		
		// Both overloads run in turn, first without and then with keepHistory, so a listener that
		// implements both is called twice per insert.
		canvasView.objectListener.onObjectInserted(objectInfo, fromHistory,fromUser);
		
		canvasView.objectListener.onObjectInserted(objectInfo,fromHistory,fromUser,keepHistory);
	}

	@HandlesEvent
	public void handleObjectEvent(final ObjectEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				// The listener is looked up inside the task, at run time on the main thread, not
				// when the event was posted.
				if (canvasView.objectListener == null)
				{
					return;
				}
				if (event instanceof EventBusManager.OnObjectChanged)
				{
					canvasView.objectListener.onObjectChanged(event.objectInfo, event.fromUser, event.fromHistory);
				}
				else if (event instanceof EventBusManager.OnObjectSelected)
				{
					canvasView.objectListener.onObjectSelected(event.objectInfo, event.selected);
				}
				else if (event instanceof EventBusManager.OnObjectDeleted)
				{
					// The four-argument call runs before the five-argument one that adds isLast.
					canvasView.objectListener.onObjectDeleted(event.objectInfo, event.fromUser, event.fromHistory, event.keepHistory);
					canvasView.objectListener.onObjectDeleted(event.objectInfo, event.fromUser, event.fromHistory, event.isLast, event.keepHistory);
				}
				else if (event instanceof EventBusManager.OnObjectClearAll)
				{
					canvasView.objectListener.onObjectClearAll(event.keepHistory);
				}
			}
		});
	}

	/**
	 * Synchronous query: the listener's answer is returned to the caller, and with no canvas view
	 * or listener the answer is false.
	 */
	public boolean onStrokeInserting(StrokeInfo strokeInfo)
	{
		if( canvasView == null || canvasView.objectListener == null)
			return false;
		
		return canvasView.objectListener.onStrokeInserting(strokeInfo);
	}

	/**
	 * Undo and redo availability; its private fields are readable from handleHistoryChangeEvent
	 * because Java lets an enclosing class read private members of its nested classes.
	 */
	public class HistoryChangeEvent
	{
		public HistoryChangeEvent(boolean canUndo, boolean canRedo)
		{
			this.canUndo = canUndo;
			this.canRedo = canRedo;
		}

		private boolean canUndo;
		private boolean canRedo;
	}

	public class ModeChangedEvent
	{
		/**
		 * The parameter named event is the mode value, passed unchanged to onModeChanged.
		 */
		public ModeChangedEvent(int event)
		{
			this.mode = event;
		}

		private int mode;
	}

	@HandlesEvent
	public void handleModeChangedEvent(final ModeChangedEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (canvasView.modeChangeListener != null)
				{
					canvasView.modeChangeListener.onModeChanged(event.mode);
				}
			}
		});
	}

	/**
	 * Base for matrix notifications; OnMatrixChangeEnd never sets matrix, so it stays null for
	 * that subtype.
	 */
	public abstract class MatrixChangeEvent
	{
		protected Matrix matrix;
	}

	public class OnMatrixChanged extends MatrixChangeEvent
	{
		public OnMatrixChanged(Matrix matrix)
		{
			super();
			this.matrix = matrix;
		}
	}

	public class OnMatrixChangeEnd extends MatrixChangeEvent
	{

	}

	public class OnMatrixChangedByScrollbar extends MatrixChangeEvent
	{
		public OnMatrixChangedByScrollbar(Matrix matrix)
		{
			super();
			this.matrix = matrix;
		}
	}

	@HandlesEvent
	public void handleMatrixChangeEvent(final MatrixChangeEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (canvasView.matrixChangeListener != null)
				{
					if (event instanceof OnMatrixChanged)
					{
						canvasView.matrixChangeListener.onMatrixChanged(event.matrix);
					}
					else if (event instanceof OnMatrixChangeEnd)
					{
						canvasView.matrixChangeListener.onMatrixChangeEnd();
					}
					else if (event instanceof OnMatrixChangedByScrollbar)
					{
						canvasView.matrixChangeListener.onMatrixChangedByScrollbar(event.matrix);
					}
				}
			}
		});
	}

	@HandlesEvent
	public void handleHistoryChangeEvent(final HistoryChangeEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				// The listener is read through canvasView.historyState, so historyState must be
				// non-null when the task runs.
				if (canvasView.historyState.mHistoryChangeListener != null)
				{
					canvasView.historyState.mHistoryChangeListener.onHistoryChanged(event.canUndo, event.canRedo);
				}
			}
		});
	}

	/**
	 * Runs on the caller's thread; canvasView must already be set since it is dereferenced without
	 * a check. The primary finish listener is notified before the extra one.
	 */
	public void initializeFinishEvent()
	{
		if (canvasView.initializeFinishListener != null)
		{
			canvasView.initializeFinishListener.onFinish();
		}
		if (canvasView.extraInitializeFinishListener != null)
		{
			canvasView.extraInitializeFinishListener.onFinish();
		}
	}
	
	/**
	 * Carries the int color handed unchanged to onDropperColorChanged.
	 */
	public class DropperColorChangeEvent
	{
		private int color;

		public DropperColorChangeEvent(int color)
		{
			this.color = color;
		}
	}

	@HandlesEvent
	public void handleDropperColorChangeEvent(final DropperColorChangeEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (canvasView.dropperColorChangeListener != null)
				{
					canvasView.dropperColorChangeListener.onDropperColorChanged(event.color);
				}
			}
		});
	}
	/**
	 * Coordinates of the press, passed as given to the two-argument onLongPress.
	 */
	public class LongPressEvent
	{
		private float x;
		private float y;

		public LongPressEvent(float x, float y)
		{
			this.x = x;
			this.y = y;
		}

	}

	@HandlesEvent
	public void handleLongPressEvent(final LongPressEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (canvasView.longPressListener != null)
				{
					// Both onLongPress overloads run, the coordinate form first.
					canvasView.longPressListener.onLongPress(event.x, event.y);
					canvasView.longPressListener.onLongPress();
				}
			}
		});
	}

	/**
	 * Show flag shared by the pen, eraser, text and filling setting-view events.
	 */
	public abstract class SettingViewShowEvent
	{
		protected boolean show;
	}

	public class OnPenSettingViewShow extends SettingViewShowEvent
	{
		public OnPenSettingViewShow(boolean show)
		{
			super();
			this.show = show;
		}
	}

	public class OnEraserSettingViewShow extends SettingViewShowEvent
	{
		public OnEraserSettingViewShow(boolean show)
		{
			super();
			this.show = show;
		}
	}

	public class OnTextSettingViewShow extends SettingViewShowEvent
	{
		public OnTextSettingViewShow(boolean show)
		{
			super();
			this.show = show;
		}
	}

	public class OnFillingSettingViewShow extends SettingViewShowEvent
	{
		public OnFillingSettingViewShow(boolean show)
		{
			super();
			this.show = show;
		}
	}

	@HandlesEvent
	public void handleSettingViewShowEvent(final SettingViewShowEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof OnTextSettingViewShow)
				{
					if (canvasView.settingViewShowListener != null)
					{
						canvasView.settingViewShowListener.onTextSettingViewShow(event.show);
					}
					// This runs whether or not a listener is set, and event.show is not passed, so
					// it is called for both show and hide.
					canvasView.notifySettingViewShown(3);
				}
				else if (event instanceof OnPenSettingViewShow)
				{
					if (canvasView.settingViewShowListener != null)
					{
						canvasView.settingViewShowListener.onPenSettingViewShow(event.show);
					}
					canvasView.notifySettingViewShown(1);
				}
				else if (event instanceof OnEraserSettingViewShow)
				{
					if (canvasView.settingViewShowListener != null)
					{
						canvasView.settingViewShowListener.onEraserSettingViewShow(event.show);
					}
					canvasView.notifySettingViewShown(2);
				}
				else if (event instanceof OnFillingSettingViewShow)
				{
					if (canvasView.settingViewShowListener != null)
					{
						canvasView.settingViewShowListener.onFillingSettingViewShow(event.show);
					}
					canvasView.notifySettingViewShown(4);
				}
			}
		});
	}

	/**
	 * Only informs outOfMemoryListener; OnOutOfMemory, by contrast, calls
	 * canvasView.handleOutOfMemory.
	 */
	public class OutOfMemoryEvent
	{

	}

	@HandlesEvent
	public void handleOutOfMemoryEvent(final OutOfMemoryEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (canvasView.outOfMemoryListener != null)
				{
					canvasView.outOfMemoryListener.onOutOfMemory();
				}
			}
		});
	}

	/**
	 * Payload for setting changes reported to the setting view's listeners; each subclass sets one
	 * of value, clearAll, alignment or fontName and the others keep their defaults.
	 */
	public abstract class SettingChangedEvent
	{
		protected int value;
		protected boolean clearAll;
		protected Layout.Alignment alignment;
		protected String fontName;
	}

	public class OnClearAll extends SettingChangedEvent
	{
		public OnClearAll(boolean clearAll)
		{
			super();
			this.clearAll = clearAll;
		}
	}

	public class OnPenTypeChanged extends SettingChangedEvent
	{
		public OnPenTypeChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnPenColorChanged extends SettingChangedEvent
	{
		public OnPenColorChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnPenWidthChanged extends SettingChangedEvent
	{
		public OnPenWidthChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnPenAlphaChanged extends SettingChangedEvent
	{
		public OnPenAlphaChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnEraserWidthChanged extends SettingChangedEvent
	{
		public OnEraserWidthChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextTypeChanged extends SettingChangedEvent
	{
		public OnTextTypeChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextColorChanged extends SettingChangedEvent
	{
		public OnTextColorChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextSizeChanged extends SettingChangedEvent
	{
		public OnTextSizeChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextFontChanged extends SettingChangedEvent
	{
		public OnTextFontChanged(String fontName)
		{
			super();
			this.fontName = fontName;
		}
	}

	public class OnTextAlignmentChanged extends SettingChangedEvent
	{
		public OnTextAlignmentChanged(Layout.Alignment alignment)
		{
			super();
			this.alignment = alignment;
		}
	}

	public class OnFillingColorChanged extends SettingChangedEvent
	{
		public OnFillingColorChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnCursiveChanged extends SettingChangedEvent
	{
		public OnCursiveChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnSustenanceChanged extends SettingChangedEvent
	{
		public OnSustenanceChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnDummyChanged extends SettingChangedEvent
	{
		public OnDummyChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnModulationChanged extends SettingChangedEvent
	{
		public OnModulationChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnBeautifyStyleChanged extends SettingChangedEvent
	{
		public OnBeautifyStyleChanged(int value)
		{
			super();
			this.value = value;
		}
	}
	
	public class OnBeautifyFillStyleChanged extends SettingChangedEvent
	{
		public OnBeautifyFillStyleChanged(int value)
		{
			super();
			this.value = value;
		}
	}

	@HandlesEvent
	public void handleSettingChangedEvent(final SettingChangedEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (settingView.settingChangeListener == null)
				{
					return;
				}
				if (event instanceof OnClearAll)
				{

					settingView.settingChangeListener.onClearAll(event.clearAll);
					if (settingView.penSettingListener != null)
					{
						// The pen listener's onClearAll takes no argument, so the clearAll flag
						// reaches only the general listener.
						settingView.penSettingListener.onClearAll();
					}
				}
				else if (event instanceof OnPenTypeChanged)
				{

					settingView.settingChangeListener.onPenTypeChanged(event.value);
					if (settingView.penSettingListener != null)
					{
						settingView.penSettingListener.onPenTypeChanged(event.value);
					}
				}
				else if (event instanceof OnPenColorChanged)
				{
					settingView.settingChangeListener.onPenColorChanged(event.value);
					if (settingView.penSettingListener != null)
					{
						// On the pen listener the color callback is onColorChanged, not
						// onPenColorChanged.
						settingView.penSettingListener.onColorChanged(event.value);
					}
				}
				else if (event instanceof OnPenWidthChanged)
				{
					settingView.settingChangeListener.onPenWidthChanged(event.value);
					if (settingView.penSettingListener != null)
					{
						settingView.penSettingListener.onPenWidthChanged(event.value);
					}
				}
				else if (event instanceof OnPenAlphaChanged)
				{
					settingView.settingChangeListener.onPenAlphaChanged(event.value);
					if (settingView.penSettingListener != null)
					{
						settingView.penSettingListener.onPenAlphaChanged(event.value);
					}
				}
				else if (event instanceof OnEraserWidthChanged)
				{
					settingView.settingChangeListener.onEraserWidthChanged(event.value);
					if (settingView.penSettingListener != null)
					{
						settingView.penSettingListener.onEraserWidthChanged(event.value);
					}
				}
				else if (event instanceof OnTextTypeChanged)
				{

					settingView.settingChangeListener.onTextTypeChanged(event.value);
				}
				else if (event instanceof OnTextColorChanged)
				{

					settingView.settingChangeListener.onTextColorChanged(event.value);
				}
				else if (event instanceof OnTextSizeChanged)
				{

					settingView.settingChangeListener.onTextSizeChanged(event.value);
				}
				else if (event instanceof OnTextFontChanged)
				{

					settingView.settingChangeListener.onTextFontChanged(event.fontName);
				}
				else if (event instanceof OnTextAlignmentChanged)
				{

					settingView.settingChangeListener.onTextAlignmentChanged(event.alignment);
				}
				else if (event instanceof OnFillingColorChanged)
				{
					settingView.settingChangeListener.onFillingColorChanged(event.value);
				}
				else if (event instanceof OnCursiveChanged)
				{
					settingView.settingChangeListener.onCursiveChanged(event.value);
				}
				else if (event instanceof OnSustenanceChanged)
				{
					settingView.settingChangeListener.onSustenanceChanged(event.value);
				}
				else if (event instanceof OnDummyChanged)
				{
					settingView.settingChangeListener.onDummyChanged(event.value);
				}
				else if (event instanceof OnModulationChanged)
				{
					settingView.settingChangeListener.onModulationChanged(event.value);
				}
				else if (event instanceof OnBeautifyStyleChanged)
				{
					settingView.settingChangeListener.onBeautifyStyleChanged(event.value);
				}
				else if (event instanceof OnBeautifyFillStyleChanged)
				{
					settingView.settingChangeListener.OnBeautifyFillStyleChanged(event.value);
				}
			}
		});
	}

	/**
	 * Setting values pushed into the canvas view. viewTarget takes CANVAS_VIEW or SETTING_VIEW and
	 * is set only by the pen type, color, width and alpha subclasses; the others leave it 0 and
	 * the handler never reads it for them.
	 */
	public abstract class SettingInfoChangedEvent
	{
		public static final int CANVAS_VIEW = 0;
		public static final int SETTING_VIEW = 1;

		protected int viewTarget;
		protected int value;
		protected Layout.Alignment alignment;
		protected String fontName;

		protected int styleId;
		/**
		 * Each pair is forwarded together, A then B, to applyBeautifyEffectParams or
		 * applyBeautifyStyleParam.
		 */
		protected int effectParamA, effectParamB;
		protected int styleParamA, styleParamB;
	}

	public class OnPenTypeChangedByPSI extends SettingInfoChangedEvent
	{
		/**
		 * Only viewTarget is carried; applyPenType receives no value.
		 */
		public OnPenTypeChangedByPSI(int viewTarget)
		{
			super();
			this.viewTarget = viewTarget;
		}
	}

	public class OnPenColorChangedByPSI extends SettingInfoChangedEvent
	{
		public OnPenColorChangedByPSI(int viewTarget, int value)
		{
			super();
			this.viewTarget = viewTarget;
			this.value = value;
		}
	}

	public class OnPenWidthChangedByPSI extends SettingInfoChangedEvent
	{
		public OnPenWidthChangedByPSI(int viewTarget, int value)
		{
			super();
			this.viewTarget = viewTarget;
			this.value = value;
		}
	}

	public class OnPenAlphaChangedByPSI extends SettingInfoChangedEvent
	{
		public OnPenAlphaChangedByPSI(int viewTarget, int value)
		{
			super();
			this.viewTarget = viewTarget;
			this.value = value;
		}
	}

	public class OnEraserWidthChangedByPSI extends SettingInfoChangedEvent
	{
		public OnEraserWidthChangedByPSI(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnFillingColorChangedByFSI extends SettingInfoChangedEvent
	{
		public OnFillingColorChangedByFSI(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextTypeChangedByTSI extends SettingInfoChangedEvent
	{
		public OnTextTypeChangedByTSI(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextColorChangedByTSI extends SettingInfoChangedEvent
	{
		public OnTextColorChangedByTSI(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextSizeChangedByTSI extends SettingInfoChangedEvent
	{
		public OnTextSizeChangedByTSI(int value)
		{
			super();
			this.value = value;
		}
	}

	public class OnTextFontChangedByTSI extends SettingInfoChangedEvent
	{
		public OnTextFontChangedByTSI(String fontName)
		{
			super();
			this.fontName = fontName;
		}
	}

	public class OnTextAlignmentChangedByTSI extends SettingInfoChangedEvent
	{
		public OnTextAlignmentChangedByTSI(Layout.Alignment alignment)
		{
			super();
			this.alignment = alignment;
		}
	}

	public class OnBeautifyStyleIdChangedByPSI extends SettingInfoChangedEvent
	{
		public OnBeautifyStyleIdChangedByPSI(int styleId)
		{
			super();
			this.styleId = styleId;
		}
	}

	public class OnBeautifyEffectParamsChangedByPSI extends SettingInfoChangedEvent
	{
		public OnBeautifyEffectParamsChangedByPSI(int effectParamA, int effectParamB)
		{
			super();
			this.effectParamA = effectParamA;
			this.effectParamB = effectParamB;
		}
	}

	public class OnBeautifyStyleParamChangedByPSI extends SettingInfoChangedEvent
	{
		public OnBeautifyStyleParamChangedByPSI(int styleParamA, int styleParamB)
		{
			super();
			this.styleParamA = styleParamA;
			this.styleParamB = styleParamB;
		}
	}

	@HandlesEvent
	public void handleSettingInfoChangedEvent(final SettingInfoChangedEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof OnPenTypeChangedByPSI)
				{
					canvasView.applyPenType(event.viewTarget);
				}
				else if (event instanceof OnPenColorChangedByPSI)
				{
					canvasView.applyPenColor(event.viewTarget, event.value);
				}
				else if (event instanceof OnPenWidthChangedByPSI)
				{
					canvasView.applyPenWidth(event.viewTarget, event.value);
				}
				else if (event instanceof OnPenAlphaChangedByPSI)
				{
					canvasView.applyPenAlpha(event.viewTarget, event.value);
				}
				else if (event instanceof OnEraserWidthChangedByPSI)
				{
					canvasView.applyEraserWidth(event.value);
				}
				else if (event instanceof OnFillingColorChangedByFSI)
				{
					canvasView.applyFillingColor(event.value);
				}
				else if (event instanceof OnTextTypeChangedByTSI)
				{
					canvasView.applyTextType(event.value);
				}
				else if (event instanceof OnTextColorChangedByTSI)
				{
					canvasView.applyTextColor(event.value);
				}
				else if (event instanceof OnTextSizeChangedByTSI)
				{
					canvasView.applyTextSize(event.value);
				}
				else if (event instanceof OnTextFontChangedByTSI)
				{
					canvasView.applyTextFont(event.fontName);
				}
				else if (event instanceof OnTextAlignmentChangedByTSI)
				{
					canvasView.applyTextAlignment(event.alignment);
				}
				else if (event instanceof OnBeautifyStyleIdChangedByPSI)
				{
					canvasView.applyBeautifyStyleId(event.styleId);
				}
				else if (event instanceof OnBeautifyEffectParamsChangedByPSI)
				{
					canvasView.applyBeautifyEffectParams(event.effectParamA, event.effectParamB);
				}
				else if (event instanceof OnBeautifyStyleParamChangedByPSI)
				{
					canvasView.applyBeautifyStyleParam(event.styleParamA, event.styleParamB);
				}
			}
		});
	}

	/**
	 * Color updates aimed at the setting view; viewType picks the pen, text or fill method through
	 * PEN_VIEW, TEXT_VIEW or FILL_VIEW, and any other value is ignored.
	 */
	public abstract class ColorChangedEvent
	{
		public final static int PEN_VIEW = 0;
		public final static int TEXT_VIEW = 1;
		public final static int FILL_VIEW = 2;

		protected boolean fromUser;
		protected int targetId;
		protected int viewType;
		protected int color;
		protected Point point;
	}

	public class PickerColorChangedEvent extends ColorChangedEvent
	{
		/**
		 * Picker variant: the point's x and y are dereferenced along with fromUser, so point must
		 * be non-null; color stays 0.
		 */
		public PickerColorChangedEvent(int viewType, int targetId, Point point, boolean fromUser)
		{
			this.viewType = viewType;
			this.targetId = targetId;
			this.point = point;
			this.fromUser = fromUser;
		}
	}

	public class SelectColorChangedEvent extends ColorChangedEvent
	{
		/**
		 * Selection variant: an explicit color is passed; point stays null and fromUser false, and
		 * neither is read for this kind.
		 */
		public SelectColorChangedEvent(int viewType, int targetId, int color)
		{
			this.viewType = viewType;
			this.targetId = targetId;
			this.color = color;
		}
	}

	@HandlesEvent
	public void handleColorChangedEvent(final ColorChangedEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				// This handler, unlike the setting-changed and preset ones, checks settingView for
				// null before dispatching.
				if (settingView != null)
				{
					if (event instanceof PickerColorChangedEvent)
					{
						if (event.viewType == ColorChangedEvent.PEN_VIEW)
						{
							settingView.onPenPickerColorChanged(event.targetId, event.point.x, event.point.y, event.fromUser);
						}
						else if (event.viewType == ColorChangedEvent.TEXT_VIEW)
						{
							settingView.onTextPickerColorChanged(event.targetId, event.point.x, event.point.y, event.fromUser);
						}
						else if (event.viewType == ColorChangedEvent.FILL_VIEW)
						{
							settingView.onFillPickerColorChanged(event.targetId, event.point.x, event.point.y, event.fromUser);
						}
					}
					else if (event instanceof SelectColorChangedEvent)
					{
						if (event.viewType == ColorChangedEvent.PEN_VIEW)
						{
							settingView.onPenColorSelected(event.targetId, event.color);
						}
						else if (event.viewType == ColorChangedEvent.TEXT_VIEW)
						{
							settingView.onTextColorSelected(event.targetId, event.color);
						}
						else if (event.viewType == ColorChangedEvent.FILL_VIEW)
						{
							settingView.onFillColorSelected(event.targetId, event.color);
						}
					}
				}
			}
		});
	}

	/**
	 * Scale notifications; matrix is set only by OnChangeScale.
	 */
	public abstract class ScaleEvent
	{
		protected Matrix matrix;
	}

	public class OnChangeScale extends ScaleEvent
	{
		public OnChangeScale(Matrix matrix)
		{
			super();
			this.matrix = matrix;
		}
	}

	public class OnScaleEdged extends ScaleEvent
	{
		/**
		 * Edge and scale live on this subclass rather than the base, which is why the handler
		 * casts before reading them.
		 */
		protected float scale;
		protected int edge;

		public OnScaleEdged(int edge, float scale)
        {
			super();
			this.edge = edge;
			this.scale = scale;
		}
	}

	/**
	 * No payload; it only causes canvasView.invalidate on the main thread.
	 */
	public class InvalidateCanvasView extends ScaleEvent
	{
		public InvalidateCanvasView()
		{
			super();
		}
	}

	@HandlesEvent
	public void handleScaleEvent(final ScaleEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof OnChangeScale)
				{
					canvasView.changeScale(event.matrix);
				}
				else if (event instanceof InvalidateCanvasView)
				{
					canvasView.invalidate();
				}
				else if (event instanceof OnScaleEdged)
				{
					canvasView.handleScaleEdge(((OnScaleEdged) event).edge, ((OnScaleEdged) event).scale);
				}
			}
		});
	}

	/**
	 * itemIndex is set by three of the four subclasses; SelectedPresetItem leaves it 0.
	 */
	public abstract class PresetEvent
	{
		protected int itemIndex;
	}

	public class NotifyDataChanged extends PresetEvent
	{
		public NotifyDataChanged(int itemIndex)
		{
			this.itemIndex = itemIndex;
		}
	}

	public class SelectPresetItem extends PresetEvent
	{
		public SelectPresetItem(int itemIndex)
		{
			this.itemIndex = itemIndex;
		}
	}

	public class DeletePresetItem extends PresetEvent
	{
		public DeletePresetItem(int itemIndex)
		{
			this.itemIndex = itemIndex;
		}
	}

	public class SelectedPresetItem extends PresetEvent
	{
		/**
		 * Its effect happens at construction: building one writes the index into the enclosing
		 * manager's selectedPresetIndex at once, posted or not, and handlePresetEvent has no
		 * branch for it. Example: constructing SelectedPresetItem(3), then posting
		 * SelectPresetItem(-1), calls settingView.selectPreset(3).
		 */
		public SelectedPresetItem(int index)
		{
			EventBusManager.this.selectedPresetIndex = index;
		}
	}

	@HandlesEvent
	public void handlePresetEvent(final PresetEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof NotifyDataChanged)
				{
					settingView.notifyPresetDataChanged(event.itemIndex);
				}
				else if (event instanceof SelectPresetItem)
				{
					// -1 reselects the last remembered preset
					if (event.itemIndex == -1)
					{
						// Reselecting the remembered preset does not notify presetListener; only
						// an explicit index reaches onSelectBtnClick.
						settingView.selectPreset(selectedPresetIndex);
					}
					else
					{
						settingView.selectPreset(event.itemIndex);
						if (settingView.presetListener != null)
						{
							settingView.presetListener.onSelectBtnClick(event.itemIndex);
						}
					}
				}
				else if (event instanceof DeletePresetItem)
				{
					// With custom deletion on, the listener alone handles the delete and nothing
					// is removed here if no listener is set; otherwise settingView deletes the
					// item itself and the listener is not told.
					if (settingView.getCustomDeletePreset())
					{
						if (settingView.presetListener != null)
						{
							settingView.presetListener.onDeleteBtnClick(event.itemIndex);
						}
					}
					else
					{
						settingView.deletePreset(event.itemIndex);
					}
				}
			}
		});
	}

	// Runs the task on the UI thread; from other threads it waits at most 500 ms for it to finish.
	protected void runOnUiThread2(View view, final Runnable task)
	{
		// With a null view the task is discarded and the method returns at once, which is why
		// handlers stay silent before the views are set.
		if (view != null)
		{
			// Running inline on the main thread avoids posting and then waiting on the same
			// thread, which would block until the timeout before the posted task could run.
			if (Looper.getMainLooper().getThread() == Thread.currentThread())
			{
				task.run();
			}
			else
			{
				// Starts with zero permits, so the wait below ends early only once the posted task
				// releases one.
				final Semaphore sema = new Semaphore(0);
				view.post(new Runnable()
				{
					@Override
					public void run()
					{
						task.run();
						// Released only after the task returns, so a waiting caller resumes after
						// the listener has finished.
						sema.release();
					}
				});
				try
				{
					// The boolean result is not checked: on timeout the caller continues while the
					// task stays queued and may still run later, after the caller has moved on.
					sema.tryAcquire(500, TimeUnit.MILLISECONDS);
					return;
				}
				catch (InterruptedException ex)
				{
					// Interruption ends the wait early and is only logged; the task remains
					// posted.
					DebugLog.error("EventBusManager runOnUiThread(View, final Runnable) InterruptedException");
				}
			}
		}
	}

	/**
	 * Expanded state for the pen setting view.
	 */
	public abstract class ExpandEvent
	{
		protected boolean expanded;
	}

	public class onPenSettingViewExpanded extends ExpandEvent
	{
		public onPenSettingViewExpanded(boolean expanded)
		{
			super();
			this.expanded = expanded;
		}
	}

	@HandlesEvent
	public void handleExpandEvent(final ExpandEvent event)
	{
		runOnUiThread2(settingView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof onPenSettingViewExpanded)
				{
					if (settingView.expandListener != null)
					{
						settingView.expandListener.onPenSettingViewExpanded(event.expanded);
					}
				}
			}
		});
	}

	public abstract class VideoEvent
	{
		/**
		 * The video object handed to onVideoObjectPlay.
		 */
		protected ObjectInfo objectInfo;
	}

	public class onVideoObjectPlay extends VideoEvent
	{
		public onVideoObjectPlay(ObjectInfo objectInfo)
		{
			super();
			this.objectInfo = objectInfo;
		}

	}

	@HandlesEvent
	public void handleVideoEvent(final VideoEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof onVideoObjectPlay)
				{
					if (canvasView.videoObjectListener != null)
					{
						canvasView.videoObjectListener.onVideoObjectPlay(event.objectInfo);
					}
				}
			}
		});
	}

	public abstract class dropperModeEnabledEvent
	{
		/**
		 * Flag passed unchanged to onDropperModeEnabled.
		 */
		protected boolean enabled;
	}

	public class onDropperModeEnabled extends dropperModeEnabledEvent
	{
		public onDropperModeEnabled(boolean enabled)
		{
			super();
			this.enabled = enabled;
		}

	}

	@HandlesEvent
	public void handledropperModeEnabledEvent(final dropperModeEnabledEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof onDropperModeEnabled)
				{
					if (canvasView.dropperModeListener != null)
					{
						canvasView.dropperModeListener.onDropperModeEnabled(event.enabled);
					}
				}
			}
		});
	}

	public abstract class objectDepthChangeEvent
	{
		/**
		 * Package-private, unlike the protected fields of the other event bases; both objects
		 * reach onObjectDepthChanged in from, to order.
		 */
		ObjectInfo fromObject, toObject;
	}

	public class OnObjectDepthChange extends objectDepthChangeEvent
	{
		public OnObjectDepthChange(ObjectInfo fromObject, ObjectInfo toObject)
		{
			super();
			this.fromObject = fromObject;
			this.toObject = toObject;
		}
	}

	@HandlesEvent
	public void handleObjectDepthChange(final objectDepthChangeEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof OnObjectDepthChange)
				{
					if (canvasView.objectDepthChangeListener != null)
					{
						canvasView.objectDepthChangeListener.onObjectDepthChanged(event.fromObject, event.toObject);
					}
				}
			}
		});
	}

	/**
	 * No payload; unlike OutOfMemoryEvent it calls canvasView.handleOutOfMemory directly with no
	 * listener involved.
	 */
	public class OnOutOfMemory
	{
		public OnOutOfMemory()
		{

		}
	}

	@HandlesEvent
	public void handleOutOfMemory(final OnOutOfMemory event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				// No null check on a listener is needed here, since the call goes to the canvas
				// view itself, which runOnUiThread2 has already required to be set.
				canvasView.handleOutOfMemory();
			}
		});
	}

	
	public abstract class OrientationChangedEvent
	{
		/**
		 * True for landscape, passed unchanged to onOrientationChanged.
		 */
		protected boolean landscape;
	}

	public class OnOrientationChanged extends OrientationChangedEvent
	{
		public OnOrientationChanged(boolean landscape)
		{
			super();
			this.landscape = landscape;
		}
	}

	@HandlesEvent
	public void handleOrientationChangedEvent(final OrientationChangedEvent event)
	{
		runOnUiThread2(canvasView, new Runnable()
		{
			@Override
			public void run()
			{
				if (event instanceof OnOrientationChanged)
				{
					if (canvasView.orientationChangeListener != null)
					{
						canvasView.orientationChangeListener.onOrientationChanged(event.landscape);
					}
				}
			}
		});
	}
}
