/*
 * Holds a service bean and a command for one service row, with no behaviour of its own.
 */
package unnamed;

import com.galnero.lww.bean.PersonServiceBean;

public class ServiceItemViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public PersonServiceBean serviceBean;
    public BindingCommand itemCommand;
}
