// Stand-in for the app's consumer name: RxJava's Consumer under another name.
package unnamed;

import io.reactivex.functions.Consumer;

public interface BindingConsumer<T> extends Consumer<T> {
}
