// Stand-in for ButterKnife's ButterKnife: bind(Activity) constructs the hand-written <Activity>_ViewBinding.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    /**
     * Binds {@code target}'s views: constructs {@code <class name>_ViewBinding(target, decorView)} for the
     * target's class, or the nearest superclass that has one. Without any binding nothing is bound.
     */
    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        // This stub looks up the binding class by reflection on every call, whereas ButterKnife
        // caches each class's binding constructor.
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android."); cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> constructor = binding.getDeclaredConstructor(cls, View.class);
                constructor.setAccessible(true);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to find binding constructor " + binding.getName()
                        + "(" + cls.getName() + ", View)", e);
            }
        }
        // This stub returns a new empty Unbinder each time, whereas ButterKnife returns its shared
        // Unbinder.EMPTY.
        return new Unbinder() {
        };
    }
}
