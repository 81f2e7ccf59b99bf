/*
 * Extracts every entry of a zip archive into a destination folder through zip4j, turning its
 * checked ZipException into an unchecked error.
 */
package com.cydetia.guns_weapons_mods;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Unpacks a zip archive into a folder, creating the folders that it needs.
 */
public class ZipUnpacker {

   /**
    * An empty password means none. A failure is rethrown unchecked.
    */
   public static void unpack(String archive, String destination, String password) {
      try {
         // The password must not be null, since isEmpty is called on it before zip4j is reached.
         new ZipFile(archive, password.isEmpty() ? null : password.toCharArray()).extractAll(destination);
      } catch (ZipException e) {
         throw new RuntimeException(e);
      }
   }
}
