/*
 * Builds ARouter's list of class names in one package by walking every entry of the JVM class
 * path. Folders are searched in the package's own subfolder and jars by entry name; entries that
 * are neither an existing folder nor a .jar file are passed over. Only direct members of the
 * package are kept, not subpackages.
 */
package me.work.pay.congmingpay.testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The stand-in phone's part of ARouter: a phone lists the generated route classes from the APK's dex
 * files, which Robolectric has not; this lists them from the JVM class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found in two class path entries is listed once.
        Set<String> names = new HashSet<>();
        // Example: package "a.b" becomes the path "a/b".
        String path = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) {
                File[] files = new File(root, path).listFiles();
                // listFiles gives null when this folder has no such subfolder.
                if (files == null) continue;
                for (File file : files) {
                    if (file.getName().endsWith(".class")) {
                        // Cuts the six characters of ".class": "D.class" gives "a.b.D".
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            } else if (root.getName().endsWith(".jar") && root.isFile()) {
                // An unreadable jar throws IOException out to ARouter.
                try (JarFile jar = new JarFile(root)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // No slash after "a/b/": "a/b/D.class" passes, "a/b/c/D.class" does not.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
