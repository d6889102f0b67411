// Stand-in for the AndroidX data-binding runtime, written for this project from what its binding
// classes call (the real library can't be had here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * What a binding class builds on: its root view, a pass of executeBindings queued on the main
 * thread (or run at once by executePendingBindings), and the LiveData its layout reads, watched
 * through the lifecycle owner.
 */
public abstract class ViewDataBinding {
    private final View root;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final LiveWatch[] watches;
    private LifecycleOwner owner;
    private boolean queued;
    private boolean executing;
    private boolean subscribing;

    private final Runnable queuedPass = () -> {
        queued = false;
        // An owner that hasn't started yet gets the pass from ownerStarted instead.
        if (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Only the owner's state is checked before the pass runs; the AndroidX class also
            // holds the pass back until the root view is attached to a window, then runs it on
            // attach.
            executePendingBindings();
        }
    };

    private final LifecycleEventObserver ownerStarted = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The binding component is dropped here, unlike the AndroidX class, which keeps it for
        // getBindingComponent and throws when it is given a non-null object that is not a
        // DataBindingComponent.
        this.root = root;
        this.watches = new LiveWatch[localFieldCount];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Writes what changed into the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** LiveData number localFieldId changed; true means the views need another pass. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    public void setLifecycleOwner(LifecycleOwner newOwner) {
        if (newOwner == owner) {
            return;
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(ownerStarted);
        }
        owner = newOwner;
        if (newOwner != null) {
            newOwner.getLifecycle().addObserver(ownerStarted);
        }
        for (LiveWatch watch : watches) {
            if (watch != null) {
                watch.follow(watch.data);
            }
        }
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
        } else if (hasPendingBindings()) {
            executing = true;
            try {
                executeBindings();
            } finally {
                executing = false;
            }
        }
    }

    /** Queues one pass on the main thread, however many times it is asked for before it runs. */
    protected void requestRebind() {
        if (!queued) {
            queued = true;
            // Always posts to a main-thread Handler; the AndroidX class uses a Choreographer frame
            // callback on current API levels, so its pass waits for the next frame.
            mainThread.post(queuedPass);
        }
    }

    /** Nobody in this app subscribes to a binding's properties, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Watches data (null: nothing) as LiveData number localFieldId; true if that changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveWatch watch = watches[localFieldId];
        if (watch == null) {
            if (data == null) {
                return false;
            }
            watch = watches[localFieldId] = new LiveWatch(localFieldId);
        }
        if (watch.data == data) {
            return false;
        }
        // Subscribing hands over the current value, which executeBindings has just read itself.
        subscribing = true;
        try {
            watch.follow(data);
        } finally {
            subscribing = false;
        }
        return true;
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * The layout's views by slot: the root by its "layout/NAME_N" tag (slot N), a view tagged
     * "binding_N" at N, and a view whose id idSlots knows at that slot. The app includes no
     * binding layouts, so includes is always null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, Object includes, SparseIntArray idSlots) {
        Object[] views = new Object[numBindings];
        place(root, true, views, idSlots);
        return views;
    }

    private static void place(View view, boolean isRoot, Object[] views, SparseIntArray idSlots) {
        int slot = -1;
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        if (isRoot && text.startsWith("layout/")) {
            slot = Math.max(0, number(text, text.lastIndexOf('_') + 1));
        } else if (text.startsWith("binding_")) {
            slot = number(text, "binding_".length());
        } else if (idSlots != null) {
            slot = idSlots.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < views.length && views[slot] == null) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                place(group.getChildAt(i), false, views, idSlots);
            }
        }
    }

    /** The number text ends with from index from, or -1. */
    private static int number(String text, int from) {
        try {
            return Integer.parseInt(text.substring(from));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Follows one LiveData for the binding and passes its changes to onFieldChange. */
    private final class LiveWatch implements Observer<Object> {
        final int field;
        LiveData<?> data;

        LiveWatch(int field) {
            this.field = field;
        }

        void follow(LiveData<?> newData) {
            if (data != null) {
                data.removeObserver(this);
            }
            data = newData;
            if (data != null && owner != null) {
                data.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!subscribing && onFieldChange(field, data, 0)) {
                requestRebind();
            }
        }
    }
}
