/*
 * Serves glyphs to Iconics under the "ion" prefix; an Ionicons name the library knows but this
 * enum lacks makes getIcon throw IllegalArgumentException instead of returning an icon.
 */
package com.mikepenz.ionicons_typeface_library;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Stand-in for the Ionicons typeface of Android-Iconics: an iconics ITypeface built like the served
 * typefaces (FontAwesome), holding only the icons the app names. Its font asset,
 * fonts/ionicons-font-v2.0.1.ttf, is a copy of DejaVu Sans, not the Ionicons font, so each icon
 * is mapped to a DejaVu Sans symbol that looks like it rather than to an Ionicons code point.
 */
public class Ionicons implements ITypeface {
    private static final String TTF_FILE = "ionicons-font-v2.0.1.ttf";

    private static Typeface typeface = null;

    private static HashMap<String, Character> mChars;

    @Override
    public IIcon getIcon(String key) {
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (mChars == null) {
            HashMap<String, Character> aChars = new HashMap<>();
            for (Icon v : Icon.values()) {
                aChars.put(v.name(), v.character);
            }
            mChars = aChars;
        }
        return mChars;
    }

    @Override
    public String getMappingPrefix() {
        return "ion";
    }

    @Override
    public String getFontName() {
        return "Ionicons";
    }

    @Override
    public String getVersion() {
        return "2.0.1";
    }

    /**
     * Gives 15, the enum's size, not the library's full icon count.
     */
    @Override
    public int getIconCount() {
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        Collection<String> icons = new LinkedList<>();
        for (Icon value : Icon.values()) {
            icons.add(value.name());
        }
        return icons;
    }

    @Override
    public String getAuthor() {
        return "Ionic";
    }

    @Override
    public String getUrl() {
        return "http://ionicons.com/";
    }

    @Override
    public String getDescription() {
        return "Stand-in for the Ionicons icon font: the icons this app names, drawn with DejaVu Sans symbols.";
    }

    @Override
    public String getLicense() {
        return "MIT Licence";
    }

    @Override
    public String getLicenseUrl() {
        return "https://github.com/driftyco/ionicons/blob/master/LICENSE";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TTF_FILE);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }

    public enum Icon implements IIcon {
        ion_android_add('\u002b'),
        ion_android_close('\u2715'),
        ion_android_refresh('\u21bb'),
        ion_android_time('\u25f7'),
        ion_checkmark_round('\u2714'),
        ion_close('\u2716'),
        ion_information_circled('\u2139'),
        ion_ios_arrow_down('\u2304'),
        ion_ios_arrow_right('\u276f'),
        ion_ios_arrow_up('\u2303'),
        ion_ios_checkmark_empty('\u2713'),
        ion_ios_refresh_empty('\u27f3'),
        ion_location('\u25c9'),
        ion_more('\u22ef'),
        ion_navigate('\u27a4');

        char character;

        Icon(char character) {
            this.character = character;
        }

        public String getFormattedName() {
            return "{" + name() + "}";
        }

        public char getCharacter() {
            return character;
        }

        public String getName() {
            return name();
        }

        // remember the typeface so we can use it later
        private static ITypeface typeface;

        public ITypeface getTypeface() {
            if (typeface == null) {
                typeface = new Ionicons();
            }
            return typeface;
        }
    }
}
