package com.galvalix.common.utils;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Brand details that only the app module knows (contact phone and email from its vendor
 * properties, its name, its tracking), read through its config class by reflection, since the
 * common code cannot import it.
 */
public class CompanyPropertyUtil {

    private static final String APP_CONFIG_CLASS = "com.galvalix.tools.GalvalixConfig";

    /**
     * The shuttle service phone number of the brand.
     */
    public static String getPhoneNumber(Context context) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) invoke(context.getClassLoader(), "getPhoneNumber", new Class<?>[0]);
    }

    /**
     * The shuttle service email of the brand.
     */
    public static String getShuttleEmail(Context context) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) invoke(context.getClassLoader(), "getShuttleEmail", new Class<?>[0]);
    }

    /**
     * The name the brand trades under, as its app is named.
     */
    public static String getWebName(Context context) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) invoke(context.getClassLoader(), "getCapitalVendorName", new Class<?>[0]);
    }

    /**
     * Reports that a product page was viewed (name, type such as "hotel", id).
     */
    public static void setStatisticalEvents(String contentName, String contentType, String contentId)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        invoke(CompanyPropertyUtil.class.getClassLoader(), "statisticalEvents",
                new Class<?>[]{String.class, String.class, String.class}, contentName, contentType, contentId);
    }

    private static Object invoke(ClassLoader classLoader, String methodName, Class<?>[] parameterTypes, Object... args)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class<?> configClass = Class.forName(APP_CONFIG_CLASS, true, classLoader);
        Method method = configClass.getMethod(methodName, parameterTypes);
        return method.invoke(configClass.newInstance(), args);
    }
}
