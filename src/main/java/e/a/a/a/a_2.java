package e.a.a.a;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Unpacks a zip archive into a folder, creating the folders that it needs.
 */
public class a_2 {

   /**
    * An empty password means none. A failure is rethrown unchecked.
    */
   public static void a(String archive, String destination, String password) {
      try {
         new ZipFile(archive, password.isEmpty() ? null : password.toCharArray()).extractAll(destination);
      } catch (ZipException e) {
         throw new RuntimeException(e);
      }
   }
}
