/*
 * Creates and disposes composition handles for an Android view, choosing the implementation by API
 * level. API 29 and above use ModernCompositionImpl. API 23 to 28 try ReflectiveCompositionImpl
 * while the static fast-path flag is set. Otherwise ViewCompositionImpl is used, hosted in a
 * container view that is added once to the owner. A single lock serializes creation and disposal,
 * and component callbacks are registered on the application context when the view is already
 * attached.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.draronex.app.R;

public final class ViewCompositionStrategy implements CompositionStrategy {
    /**
     * Static, so one failed reflective construction turns the fast path off for every instance;
     * nothing in this class sets it back to true.
     */
    public static boolean fastPathEnabled = true;

    public final AndroidOwner view;
    public final Object lock;
    public final MemoryCallbacks memoryCallbacks;
    public boolean callbackRegistered;
    public CompositionContainer container;

    public ViewCompositionStrategy(AndroidOwner view) {
        this.view = view;
        this.lock = new Object();
        this.memoryCallbacks = new MemoryCallbacks();
        // Registers the memory callbacks now only if the view is already attached; the attach
        // state listener below is built with this and 1.
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!callbackRegistered) {
                context.getApplicationContext().registerComponentCallbacks(memoryCallbacks);
                callbackRegistered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, 1));
    }

    @Override
    public final void dispose(CompositionHandle composition) {
        synchronized (lock) {
            // The disposed flag, checked under the lock, makes a second dispose call on the same
            // handle do nothing.
            if (!composition.disposed) {
                composition.disposed = true;
                composition.dispose();
            }
        }
    }

    @Override
    public final CompositionHandle createComposition() {
        synchronized (lock) {
            CompositionImpl impl;

            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }

            // Selects by API level: 29 and above use the modern implementation, 23 to 28 try the
            // reflective one, and lower levels use the view-based one.
            if (Build.VERSION.SDK_INT >= 29) {
                impl = new ModernCompositionImpl();
            } else if (fastPathEnabled && Build.VERSION.SDK_INT >= 23) {
                try {
                    impl = new ReflectiveCompositionImpl(view, new ContextFactory(), new ApplyListener());
                } catch (Throwable e) {
                    // Fall back to the view-based implementation from now on
                    fastPathEnabled = false;
                    impl = new ViewCompositionImpl(getOrCreateContainer(view));
                }
            } else {
                impl = new ViewCompositionImpl(getOrCreateContainer(view));
            }

            return new CompositionHandle(impl);
        }
    }

    /**
     * The container is created on the first call and cached in the field; later calls return it
     * unchanged, even for a different owner argument.
     */
    public final CanvasChildGroup getOrCreateContainer(AndroidOwner owner) {
        CompositionContainer existing = container;
        if (existing != null) return existing;

        Context context = owner.getContext();
        CompositionContainer container = new CompositionContainer(context);
        // Turning off both kinds of clipping lets the children draw outside the container's bounds
        // and padding.
        container.setClipChildren(false);
        container.setClipToPadding(false);
        container.setTag(R.id.hide_graphics_layer_in_inspector_tag, true);

        // Index -1 appends the container after the owner's existing children.
        owner.addView(container, -1);
        this.container = container;

        return container;
    }
}
