/*
 * Fetches one server's user list through the client API, keeps it deduplicated by user id and
 * sorted by each user's index, and tells registered listeners about success or failure. refresh
 * starts at most one request at a time, guarded by the loading flag. The callback clears that flag
 * and then either passes the data to updateUsers, which rebuilds both collections and fires
 * notifyUpdated, or fires notifyFailed. getUser and getUserCount read the sorted list, so
 * positions can change after every update.
 */
package com.seltevio.access.ui.serverlogin;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.User_proto.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClientApi;
import unnamed.ListenerList;
import unnamed.ResultCallback;

public class UsersUpdater {

    public interface Listener {

        void onUsersUpdated(UsersUpdater sender);

        void onUsersFailed(UsersUpdater sender, Throwable error);

    }

    /**
     * An inner rather than static class, so each notification can pass the owning updater as the
     * sender.
     */
    public final class Listeners extends ListenerList<UsersUpdater.Listener> {

        public void notifyFailed(Throwable error) {
            for (UsersUpdater.Listener listener : getListeners()) {
                listener.onUsersFailed(UsersUpdater.this, error);
            }
        }

        public void notifyUpdated() {
            for (UsersUpdater.Listener listener : getListeners()) {
                listener.onUsersUpdated(UsersUpdater.this);
            }
        }

    }

    /**
     * usersById collapses entries that share a user id, with the later one winning; users is the
     * sorted copy that callers index into.
     */
    private final Map<String, User>         usersById       = new HashMap<>();
    private final List<User>                users           = new ArrayList<>();
    private final Listeners                 listeners       = new Listeners();
            boolean                         loading         = false;
    private final Server                    server;
    private final ClientApi                 api;
    /**
     * Orders by index ascending using comparisons rather than subtraction, which could overflow
     * for widely separated ints.
     */
    private final Comparator<User>          indexComparator = new Comparator<User>() {
        @Override
        public int compare(User left, User right) {
            int indexLeft = left.getIndex();
            int indexRight = right.getIndex();
            return (indexLeft < indexRight) ? -1 : (indexLeft == indexRight) ? 0 : 1;
        }
    };

    public UsersUpdater(ClientApi api, Server server) {
        this.api = api;
        this.server = server;
    }

    /**
     * Any position outside 0 to size-1, such as -1, yields null instead of throwing.
     */
    public User getUser(int index) {
        if (index >= 0 && index < users.size()) {
            return users.get(index);
        }
        return null;
    }

    public int getUserCount() {
        return users.size();
    }

    public void refresh() {
        // A call made while a request is in flight is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        api.getUsers(server, new ResultCallback<List<User>>() {
            @Override
            public void onSuccess(List<User> data) {
                UsersUpdater.this.loading = false;
                UsersUpdater.this.updateUsers(data);
            }

            @Override
            public void onFailure(Throwable error) {
                PLog.e(TAG, "[getUsers.onFailure]", error);
                UsersUpdater.this.loading = false;
                UsersUpdater.this.listeners.notifyFailed(error);
            }
        });
    }

    /**
     * Example: input [A(id a, index 2), B(id b, index 0), C(id a, index 1)] keeps C and B in the
     * map, since C replaces A, and sorts them to [B, C]. The sort is needed because HashMap values
     * come back in no set order.
     */
    public final void updateUsers(List<User> users) {
        usersById.clear();
        this.users.clear();
        for (User user: users) {
            usersById.put(user.getUserId(),  user);
        }
        this.users.addAll(usersById.values());
        Collections.sort(this.users, indexComparator);
        // Listeners are notified even when the new list equals the old one.
        listeners.notifyUpdated();
    }

    public void addListener(UsersUpdater.Listener l) {
        listeners.addListener(l);
    }

    public void removeListener(UsersUpdater.Listener l) {
        listeners.removeListener(l);
    }

    private static final String TAG = "UsersUpdater";

}
