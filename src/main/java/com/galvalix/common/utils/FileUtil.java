/*
 * Static helpers for the app's file I/O: reading an asset or a file into a String, writing a
 * String to a file, and extracting a zip archive into a folder. The read and write helpers catch
 * their own exceptions, print the trace and fall back to empty or null results. The unzip helper
 * instead passes its errors to the caller. The only shared state is the external files path,
 * resolved once when the class loads.
 */
package com.galvalix.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    /**
     * Resolved once, when the class is first loaded, so the application context from
     * CustomApplication must already be available before any member of this class is first
     * touched.
     */
    public static final String FILE_PATH =  CustomApplication.getAppContext().getExternalFilesDir("").getPath();

    /**
     * Reads the asset's bytes in a single read sized by available() and decodes them with the
     * platform default charset; returns "" if opening or reading throws.
     */
    public static String readAssetFile(String fileName){
        String result = "";
        try {
            Context context = CustomApplication.getAppContext();
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            result = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null when the file does not exist or any read error occurs. Lines are joined with no
     * separator, so a file holding "a\nb" comes back as "ab".
     */
    public static String readFile(String path, String fileName) {

        File file = new File(path, fileName);

        if (!file.exists()) {
            return null;
        }

        // Declared outside the try so the finally block can close it even when reading fails part
        // way.
        BufferedReader br = null;

        String data = "";

        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

            StringBuilder sb = new StringBuilder();

            String s;
            while ((s = br.readLine()) != null) {
                sb.append(s);
            }
            data = sb.toString();

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Creates the folder tree if needed, then replaces the file's contents, since FileOutputStream
     * truncates an existing file, with the string encoded in the platform default charset.
     * Failures, including null contents, are printed and swallowed, so callers get no signal.
     */
    public static void writeFile(String path, String fileName, String contents) {

        FileOutputStream out = null;

        try {
            File file = new File(path);

            if (!file.exists()) {
                file.mkdirs();
            }

            File CacheFile = new File(path, fileName);

            if (!CacheFile.exists()) {
                CacheFile.createNewFile();
            }
            out = new FileOutputStream(CacheFile);

            out.write(contents.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Extracts each entry under outPathString and throws SecurityException when an entry's
     * canonical path falls outside that folder; all other failures propagate. The prefix test
     * compares canonical entry paths with outPathString exactly as passed, so entries only pass
     * when outPathString is itself a canonical path.
     */
    public static void unZipFolder(String zipFileString, String outPathString) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        try {
            ZipEntry zipEntry;
            String szName;
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();

                // Directory entry names end with "/", so the last character is cut before the path
                // is built; "img/" becomes "img".
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    // The separator is appended after the canonical path so a directory entry
                    // resolving to exactly the output folder still passes the prefix test.
                    File folder = new File(outPathString + File.separator + szName);
                    // Reject entries that resolve outside the output folder
                    if(!(folder.getCanonicalPath() + File.separator).startsWith(outPathString + File.separator)) {
                        throw new SecurityException("Zip Path Traversal Vulnerability");
                    }

                    folder.mkdirs();
                } else {
                    File file = new File(outPathString + File.separator + szName);
                    // Reject entries that resolve outside the output folder
                    if(!file.getCanonicalPath().startsWith(outPathString + File.separator)) {
                        throw new SecurityException("Zip Path Traversal Vulnerability");
                    }
                    // A file entry may arrive before, or without, an entry for its folder, so
                    // missing parent folders are created here.
                    if (!file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                    // 获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        int len;
                        // ZipInputStream.read returns -1 at the end of the current entry, not of
                        // the archive, so this loop copies exactly one entry's bytes in 4096-byte
                        // chunks.
                        byte[] buffer = new byte[1024 * 4];
                        // 读取（字节）字节到缓冲区
                        while ((len = inZip.read(buffer)) != -1) {
                            // 从缓冲区（0）位置写入（字节）字节
                            out.write(buffer, 0, len);
                            out.flush();
                        }
                    } finally {
                        out.close();
                    }
                }
            }
        } finally {
            // Closes the archive on every exit path, including a SecurityException thrown part way
            // through.
            inZip.close();
        }
    }
}
