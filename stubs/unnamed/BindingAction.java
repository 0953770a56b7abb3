// Stand-in for MVVMHabit's BindingAction: a command's action with no argument.
package unnamed;

public interface BindingAction {
    void call();
}
