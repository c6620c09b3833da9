/*
 * Builds keys by appending a key's string form to a fixed prefix, after checking that the string
 * holds only letters and digits.
 */
package app.lookup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.StringUtils;

public final class PrefixedKeyBuilder implements KeyBuilder
{
	/**
	 * \p{L} and \p{N} match any Unicode letter or number. For example, "abc123" passes, while
	 * "a-b" and "a b" fail.
	 */
	public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

	public final String prefix;

	public PrefixedKeyBuilder(String prefix)
	{
		this.prefix = StringUtils.concat(prefix, "_");
	}

	public final String buildKey(Object key)
	{
		// toString is called first, so a null key throws NullPointerException before validation.
		final String str = key.toString();
		final Matcher matcher = PrefixedKeyBuilder.KEY_PATTERN.matcher(str);

		if (!matcher.matches())
			throw new IllegalArgumentException(StringUtils.concat("Invalid key: ", str));

		return this.prefix + key;
	}
}
