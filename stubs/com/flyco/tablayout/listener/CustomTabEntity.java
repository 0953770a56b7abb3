// Stand-in for FlycoTabLayout's CustomTabEntity: the title of one tab.
package com.flyco.tablayout.listener;

/**
 * This interface holds only the title; FlycoTabLayout's also asks for selected and unselected icon
 * resources.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
