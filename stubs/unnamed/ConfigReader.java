// Stand-in for the Alipay security SDK's config reader: the config text kept in the system property of that name.
package unnamed;

public class ConfigReader {
    public static String read(String name) {
        return System.getProperty(name);
    }
}
