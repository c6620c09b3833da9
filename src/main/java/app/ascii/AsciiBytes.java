/*
 * Turns a String into a byte array of the same length by keeping only the low eight bits of each
 * char, so text with chars above 255 does not round-trip.
 */
package app.ascii;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Converts strings to bytes one char at a time.
 */
public final class AsciiBytes
{
    static
    {
        try
        {
            AccessController.doPrivileged(new PrivilegedAction<String>() {
                @Override
                public String run()
                {
                    return System.getProperty("line.separator");
                }
            });
        } catch (Exception e)
        {
            try
            {
                String.format("%n");
            } catch (Exception e2)
            {
            }
        }
    }

    public static byte[] stringToBytes(String string) {
        byte[] bytes = new byte[string.length()];

        for (int i = 0; i != bytes.length; i++) {
            // The cast keeps only the low byte: 'A' (65) becomes 65, while '€' (U+20AC) becomes
            // 0xAC, which reads as -84.
            bytes[i] = (byte) string.charAt(i);
        }

        return bytes;
    }
}
