/*
 * Holds a ManagerProvider in a replaceable static instance; provider stays null until setProvider
 * is called, and setInstance swaps the whole holder for later getInstance callers.
 */
package app.manager;

public class ProviderHolder {

    public static ProviderHolder instance=new ProviderHolder();
    public ManagerProvider provider;

    public static ProviderHolder getInstance() {
        return instance;
    }

    public static void setInstance(ProviderHolder instance) {
        ProviderHolder.instance = instance;
    }

    public ManagerProvider getProvider(){
        return provider;
    }

    public void setProvider(ManagerProvider provider){
        this.provider = provider;
    }
}
