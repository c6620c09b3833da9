package app.parse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import text.StringUtils;

public final class IntListParser {

	// Public constants

	public static final Companion Companion = new Companion();

	// Public methods

	// Splits on ';', skips empty parts and parses the rest as integers.
	public static ArrayList<Integer> parseIntList(String value) {
		Iterable<String> parts = StringUtils.split(value, new String[]{ ";" }, 0, 6);
		ArrayList<String> nonEmpty = new ArrayList<>();
		for (String part : parts) {
			// Empty parts are dropped, e.g. "1;;2;" gives [1, 2].
			if (part.length() > 0) {
				nonEmpty.add(part);
			}
		}
		// The list is presized to the part count.
		ArrayList<Integer> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
		for (String part : nonEmpty) {
			// Throws NumberFormatException on any non-numeric part, including one with spaces such
			// as " 2". Order and duplicates are kept.
			result.add(Integer.valueOf(Integer.parseInt(part)));
		}
		return result;
	}

	// The name the DAO code calls it by.
	public static ArrayList<Integer> toListOfInt(String value) {
		return parseIntList(value);
	}

	// Companion object

	public static final class Companion {
	}
}
