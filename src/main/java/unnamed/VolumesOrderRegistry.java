/*
 * Caches one FsVolumesOrder per file system and keeps listener sets per file system. The
 * DataAdded, DataChanged and DataRemoved handlers update the cache and then notify only the
 * listeners registered for that file system. getVolumesOrder, addListener, removeListener and the
 * handlers all build keys the same way, by scoping the file-system URI.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.Maps;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsVolumesOrder_proto.FsVolumesOrder;

import java.util.Map;

public class VolumesOrderRegistry {

	/**
	 * Scope prefix combined with each file-system URI to form the keys of both maps.
	 */
	public static final String scopeFileSystems = Constants.getDefaultInstance().getScopeFileSystems();

	public final Map<Uri, FsVolumesOrder> volumesOrders = Maps.newHashMap();
	public final Map<Uri, VolumesOrderListenerSet> volumesListeners = Maps.newHashMap();

	public FsVolumesOrder getVolumesOrder(FileSystem fs) {
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(fs));
		FsVolumesOrder volumesOrder = volumesOrders.get(uri);
		// A file system with no cached order gets the default instance rather than null.
		return volumesOrder != null ? volumesOrder : FsVolumesOrder.getDefaultInstance();
	}

	public interface VolumesOrderListener {
		void onVolumesOrder(VolumesOrderRegistry volumesOrderRegistry, FsVolumesOrder volumesOrder);
	}

	public void addListener(FileSystem fileSystem, VolumesOrderListener listener) {
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(fileSystem));
		// A listener set is created lazily when the first listener arrives for that URI.
		if (!volumesListeners.containsKey(uri)) {
			volumesListeners.put(uri, new VolumesOrderListenerSet());
		}
		volumesListeners.get(uri).addListener(listener);
	}

	public void release() {
		// Stops event delivery only; cached orders and listener sets stay in place.
		EventBus.unregister(this);
	}

	public void removeListener(FileSystem fileSystem, VolumesOrderListener listener) {
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(fileSystem));
		VolumesOrderListenerSet listenerSet = volumesListeners.get(uri);
		listenerSet.removeListener(listener);
		// Emptied sets are removed so they do not linger in the map.
		if (listenerSet.getListeners().isEmpty()) {
			volumesListeners.remove(uri);
		}
	}

	@OnEvent("DataAdded")
	public void onVolumesOrderAdded(FsVolumesOrder volumesOrder) {
		PLog.i("RemoteVolumesOrder", "[onVolumesOrderAdded]: " + volumesOrder);
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(volumesOrder));
		// Added and changed events both overwrite the cached entry before listeners are told.
		volumesOrders.put(uri, volumesOrder);
		VolumesOrderListenerSet listeners = volumesListeners.get(uri);
		if (listeners != null) {
			listeners.notifyListeners(volumesOrder);
		}
	}

	@OnEvent("DataChanged")
	public void onVolumesOrderChanged(FsVolumesOrder volumesOrder) {
		PLog.i("RemoteVolumesOrder", "[onVolumesOrderChanged]: " + volumesOrder);
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(volumesOrder));
		volumesOrders.put(uri, volumesOrder);
		VolumesOrderListenerSet listeners = volumesListeners.get(uri);
		if (listeners != null) {
			listeners.notifyListeners(volumesOrder);
		}
	}

	@OnEvent("DataRemoved")
	public void onVolumesOrderRemoved(FsVolumesOrder volumesOrder) {
		PLog.i("RemoteVolumesOrder", "[onVolumesOrderRemoved]: " + volumesOrder);
		Uri uri = EventBus.scopedUri(scopeFileSystems, EventBus.uriOf(volumesOrder));
		// After removal, getVolumesOrder returns the default, yet listeners still receive the
		// removed order itself.
		volumesOrders.remove(uri);
		VolumesOrderListenerSet listeners = volumesListeners.get(uri);
		if (listeners != null) {
			listeners.notifyListeners(volumesOrder);
		}
	}

	/**
	 * Inner class, so each notification passes the enclosing registry along with the order.
	 */
	public final class VolumesOrderListenerSet extends ListenerCollection<VolumesOrderListener> {

		public void notifyListeners(FsVolumesOrder volumesOrder) {
			for (VolumesOrderListener listener : getListeners())
				listener.onVolumesOrder(VolumesOrderRegistry.this, volumesOrder);
		}

	}

}
