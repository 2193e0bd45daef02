/*
 * Holds key/value state that can be written into a Bundle and rebuilt from one. restore merges a
 * default Bundle with a saved one whose keys and values arrive as two parallel lists. The saving
 * provider first writes each registered nested provider's Bundle in under that provider's key,
 * then flattens the plain values into those two lists. set checks the value's type, then either
 * posts the value to a live-data entry for the key or stores it as a plain value; get reads plain
 * values only.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class SavedStateHandle {
	public static final Class[] SUPPORTED_TYPES;
	/**
	 * Nested providers keyed by name; each one's Bundle is stored under its key every time state
	 * is saved.
	 */
	public final Map<String, SavedStateRegistry.SavedStateProvider> savedStateProviders = new HashMap();
	/**
	 * A key present here takes values from set through postValue instead of going into
	 * regularValues.
	 */
	public final Map<String, Object> liveValues = new HashMap();
	public final SavedStateRegistry.SavedStateProvider savedStateProvider;
	public final Map<String, Object> regularValues;

	/**
	 * Null is accepted; otherwise the value must be an instance of one of SUPPORTED_TYPES, so an
	 * Integer passes through Serializable while a plain Object throws IllegalArgumentException.
	 */
	public static void validateType(Object value) {
		if(value != null) {
			Class[] types = SUPPORTED_TYPES;
			int count = types.length;

			for(int index = 0; index < count; ++index) {
				Class type = types[index];
				if(type.isInstance(value)) {
					return;
				}
			}

			StringBuilder message = new StringBuilder();
			message.append("Can't put value with type ");
			message.append(value.getClass());
			message.append(" into saved state");
			throw new IllegalArgumentException(message.toString());
		}
	}

	/**
	 * Restored entries are put after the defaults, so a restored value replaces a default with the
	 * same key; with both bundles null the handle starts empty.
	 */
	public static SavedStateHandle restore(Bundle restoredState, Bundle defaultState) {
		if(restoredState == null && defaultState == null) {
			return new SavedStateHandle();
		} else {
			Map state = new HashMap();
			if(defaultState != null) {
				Iterator keyIterator = defaultState.keySet().iterator();

				while(keyIterator.hasNext()) {
					String key = (String)keyIterator.next();
					state.put(key, defaultState.get(key));
				}
			}

			if(restoredState == null) {
				return new SavedStateHandle(state);
			} else {
				ArrayList keys = restoredState.getParcelableArrayList("keys");
				ArrayList values = restoredState.getParcelableArrayList("values");
				// Both lists must be present and of equal length, pairing key i with value i;
				// anything else is rejected as an invalid bundle.
				if(keys != null && values != null && keys.size() == values.size()) {
					for(int index = 0; index < keys.size(); ++index) {
						state.put((String)keys.get(index), values.get(index));
					}

					return new SavedStateHandle(state);
				} else {
					throw new IllegalStateException("Invalid bundle passed as restored state");
				}
			}
		}
	}

	/**
	 * Reads only regularValues, so a value posted to a live entry through set is not seen here.
	 */
	public <T> T get(String key) {
		return (T) this.regularValues.get(key);
	}

	public SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
		return this.savedStateProvider;
	}

	/**
	 * A value of the wrong type throws before anything is stored or posted.
	 */
	public <T> void set(String key, T value) {
		validateType(value);
		ObservableLiveData liveData = (ObservableLiveData)this.liveValues.get(key);
		if(liveData != null) {
			liveData.postValue(value);
		} else {
			this.regularValues.put(key, value);
		}
	}

	/**
	 * Starts empty; the provider built here writes nested provider bundles and then all plain
	 * values into one Bundle in the layout restore reads.
	 */
	public SavedStateHandle() {
		this.regularValues = new HashMap();
		this.savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
			@Override
			public Bundle saveState() {
				// Iterates a copy of the provider map, so a nested saveState that changes the map
				// does not disturb this loop.
				Iterator entries = (new HashMap(SavedStateHandle.this.savedStateProviders)).entrySet().iterator();

				while(entries.hasNext()) {
					Entry entry = (Entry)entries.next();
					// Each nested Bundle goes through set, so it lands in regularValues unless a
					// live entry for that key takes it.
					SavedStateHandle.this.set((String)entry.getKey(), ((SavedStateRegistry.SavedStateProvider)entry.getValue()).saveState());
				}

				Set keySet = SavedStateHandle.this.regularValues.keySet();
				ArrayList keys = new ArrayList(keySet.size());
				ArrayList values = new ArrayList(keys.size());
				Iterator keyIterator = keySet.iterator();

				// Keys and values are appended together, so index i of one list matches index i of
				// the other, as restore expects.
				while(keyIterator.hasNext()) {
					String key = (String)keyIterator.next();
					keys.add(key);
					values.add(SavedStateHandle.this.regularValues.get(key));
				}

				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("keys", keys);
				bundle.putParcelableArrayList("values", values);
				return bundle;
			}
		};
	}

	/**
	 * Copies initialState, so later changes to the caller's map do not reach this handle; saving
	 * works as in the empty constructor.
	 */
	public SavedStateHandle(Map<String, Object> initialState) {
		this.regularValues = new HashMap(initialState);
		this.savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
			@Override
			public Bundle saveState() {
				Iterator entries = (new HashMap(SavedStateHandle.this.savedStateProviders)).entrySet().iterator();

				while(entries.hasNext()) {
					Entry entry = (Entry)entries.next();
					SavedStateHandle.this.set((String)entry.getKey(), ((SavedStateRegistry.SavedStateProvider)entry.getValue()).saveState());
				}

				Set keySet = SavedStateHandle.this.regularValues.keySet();
				ArrayList keys = new ArrayList(keySet.size());
				ArrayList values = new ArrayList(keys.size());
				Iterator keyIterator = keySet.iterator();

				while(keyIterator.hasNext()) {
					String key = (String)keyIterator.next();
					keys.add(key);
					values.add(SavedStateHandle.this.regularValues.get(key));
				}

				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("keys", keys);
				bundle.putParcelableArrayList("values", values);
				return bundle;
			}
		};
	}

	static {
		// Size and SizeF are listed only from Lollipop on; on older versions Integer.TYPE fills
		// their slots, and a primitive class never matches isInstance.
		Class[] types = new Class[]{Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP?Size.class:Integer.TYPE, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP?SizeF.class:Integer.TYPE};
		SUPPORTED_TYPES = types;
	}
}
