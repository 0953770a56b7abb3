// Stand-in for MVVMHabit's one-argument binding action (Messenger's receiver of a message).
package unnamed;

public interface BindingAction1<T> {
    void call(T t);
}
