/*
 * Hands a fixed title to the tab layout through getTabTitle; the title is set once and never
 * changes.
 */
package unnamed;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab with a title.
 */
public class SimpleTabEntity implements CustomTabEntity {
    private final String title;

    public SimpleTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
