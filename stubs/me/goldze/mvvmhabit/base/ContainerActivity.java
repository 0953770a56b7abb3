// Stand-in for MVVMHabit's ContainerActivity: shows the fragment named in its intent, the bundle as its arguments.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ContainerActivity extends RxAppCompatActivity {
    /** Extra: the fragment's canonical class name. */
    public static final String FRAGMENT = "fragment";
    /** Extra: the Bundle handed to the fragment as its arguments. */
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the fragment manager brings the fragment back
        }
        String name = getIntent().getStringExtra(FRAGMENT);
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name).newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("no fragment " + name, e);
        }
        Bundle args = getIntent().getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
