package com.seltevio.files.ui.filesmodel;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

/**
 * Represents immutable collection of {@link FileItem} available actions,
 * as well as their creation from existing actions.
 */
public class ItemActions {

    /**
     * Enumeration defining possible operations that are available for {@link FileItem}.
     */
    public enum Action {
        CREATE_SUBFOLDER,
        CHECK_ITEMS,
        OPEN_WITH,
        SHARE,
        USE_OFFLINE,
        IMPORT_PHOTO,
        DROP,
        SHARE_LINK,
        UNMOUNT,
    }

    /**
     * Set of {@link Action} items assigned for the item.
     */
    public final ImmutableSet<Action> actions;

    /**
     * Initializes instance of {@link ItemActions}.
     *
     * @param actions Actions available for the item.
     */
    public ItemActions(ImmutableSet<Action> actions) {
        // Stored as given; immutability comes from the ImmutableSet type, so callers cannot change
        // an instance after construction.
        this.actions = actions;
    }

    /**
     * Checks whether provided {@link Action} is marked as ok.
     *
     * @param action Action to check for ok-ness.
     * @return Whether the action is ok, thus can be performed.
     */
    public boolean allows(Action action) {
        return actions.contains(action);
    }

    /**
     * Creates mutable {@link Builder} instance for {@link ItemActions.Builder#build()} from this one.
     *
     * @return {@link Builder} with preset parameters of this ItemActions instance.
     */
    public Builder toBuilder() {
        return new Builder(actions);
    }

    /**
     * Builder for {@link ItemActions} - default Java Builder Pattern.
     */
    public static class Builder {
        /**
         * Mutable and public; every builder method changes this set in place and returns the same
         * builder.
         */
        public final Set<Action> any;

        /**
         * Creates builder.
         */
        public Builder() {
            any = EnumSet.noneOf(Action.class);
        }

        /**
         * Builder initialized with actions provided.
         *
         * @param actions Actions to use for building.
         */
        public Builder(Set<Action> actions) {
            // Starts from an empty EnumSet and adds the given actions, since EnumSet.copyOf throws
            // IllegalArgumentException on an empty collection that is not itself an EnumSet.
            any = EnumSet.noneOf(Action.class);
            any.addAll(actions);
        }

        /**
         * Creates {@link ItemActions} immutable instance, exported from builder.
         *
         * @return New actions instance.
         */
        public ItemActions build() {
            // Snapshots the builder's set, so later changes to this builder do not alter instances
            // already built.
            return new ItemActions(Sets.immutableEnumSet(any));
        }

        /**
         * Adds provided {@link Action} to the one of internal set.
         *
         * @param action Action to add to set.
         * @return This Builder for immediate use.
         */
        public Builder addAction(Action action) {
            any.add(action);
            return this;
        }

        /**
         * Removes provided {@link Action} from the one of internal set.
         *
         * @param action Action to remove from set.
         * @return This Builder for immediate use.
         */
        public Builder removeAction(Action action) {
            any.remove(action);
            return this;
        }

        /**
         * Clears internal actions set completely.
         *
         * @return This Builder for immediate use.
         */
        public Builder clearActions() {
            any.clear();
            return this;
        }

        /**
         * Adds all possible {@link Action action} items.
         *
         * @return This Builder for immediate use.
         */
        public Builder addAllActions() {
            // Iterates every enum constant, so constants added to Action later are included
            // automatically.
            for (Action action : Action.values()) {
                any.add(action);
            }
            return this;
        }
    }

}
