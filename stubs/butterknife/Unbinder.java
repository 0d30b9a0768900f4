// Stand-in for ButterKnife's Unbinder: the type of a view binding (the app's bindings declare no unbind()).
package butterknife;

public interface Unbinder {
}
