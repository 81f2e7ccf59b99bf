/*
 * Restricts Java deserialization to a caller-given list of classes, with numbers, strings and
 * arrays let through too. Any other class makes resolveClass throw an IOException, which aborts
 * the read. A null list turns the check off entirely.
 */
package app.ads.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

public class WhitelistObjectInputStream extends ObjectInputStream {

    public final List<Class<?>> allowedClasses;

    public WhitelistObjectInputStream(InputStream in, List<Class<?>> allowedClasses) throws IOException {
        super(in);
        this.allowedClasses = allowedClasses;
    }

    /**
     * Only deserialize instances of our expected classes
     */
    @Override
    public Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException, IOException {
        // The class is resolved first so that the check sees the real Class; for example, with
        // allowedClasses = [LoadInfo], Integer and int[] pass but ArrayList throws.
        Class clazz = super.resolveClass(desc);

        // Numbers, strings and arrays are always allowed through.
        if (allowedClasses != null
                && !Number.class.isAssignableFrom(clazz)
                && !String.class.equals(clazz)
                && !clazz.isArray()
                && !allowedClasses.contains(clazz)) {
            throw new IOException("Deserialization is not allowed for " + desc.getName());
        }

        return clazz;
    }
}
