package app.parse;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import text.StringUtils;

public final class StringSetParser {

	// Public constants

	public static final Companion Companion = new Companion();

	// Public methods

	// Splits on ';' and keeps the non-empty parts.
	public static Set<String> parseStringSet(String value) {
		Iterable<String> parts = StringUtils.split(value, new String[]{ ";" }, 0, 6);
		ArrayList<String> nonEmpty = new ArrayList<>();
		for (String part : parts) {
			// Empty parts from ";;" or from leading or trailing separators are dropped here.
			if (part.length() > 0) {
				nonEmpty.add(part);
			}
		}
		// Turning the list into a set drops duplicates, e.g. "a;;b;a" gives {a, b}.
		return CollectionsKt.toSet(nonEmpty);
	}

	// The name the DAO code calls it by.
	public static Set<String> parse(String value) {
		return parseStringSet(value);
	}

	// Companion object

	public static final class Companion {
	}

}
