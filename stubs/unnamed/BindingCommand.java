// Stand-in for MVVMHabit's BindingCommand: what a bound view runs when it is clicked.
package unnamed;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
