// Stand-in for MVVMHabit's Messenger: token-addressed messages between view models.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Entry> entries = new ArrayList<>();

    private static class Entry {
        /**
         * Recipients are held by strong references here until unregister removes them. MVVMHabit's
         * Messenger reaches them through weak references.
         */
        Object recipient;
        Object token;
        Class<?> type;
        BindingAction action;
        BindingAction1 action1;
    }

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** action runs on each sendNoMsg(token). */
    public synchronized void register(Object recipient, Object token, BindingAction action) {
        Entry entry = new Entry();
        entry.recipient = recipient;
        entry.token = token;
        entry.action = action;
        entries.add(entry);
    }

    /** action runs with the message on each send(message, token) whose message is a tClass. */
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingAction1<T> action) {
        Entry entry = new Entry();
        entry.recipient = recipient;
        entry.token = token;
        entry.type = tClass;
        entry.action1 = action;
        entries.add(entry);
    }

    public synchronized void unregister(Object recipient) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).recipient == recipient) {
                entries.remove(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Entry entry : snapshot()) {
            if (entry.action1 != null && entry.token.equals(token) && entry.type.isInstance(message)) {
                entry.action1.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Entry entry : snapshot()) {
            if (entry.action != null && entry.token.equals(token)) {
                entry.action.call();
            }
        }
    }

    private synchronized List<Entry> snapshot() {
        return new ArrayList<>(entries);
    }
}
