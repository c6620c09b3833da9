/*
 * Holds three maps from an error code to an optional set of subcodes, built either from a fixed
 * default or from JSON. getInstance lazily creates the default once and returns the same object on
 * later calls. parseErrorMap reads a definition object's "items" array into the map shape that the
 * constructor expects. In the default, the transient map is null and the other two maps list codes
 * whose value is null.
 */
package error.classification

import org.json.JSONObject

internal class ErrorClassification(
    transientErrorCodes: HashMap<Int, Set<Int>?>?,
    loginRecoveryCodes: HashMap<Int, Set<Int>?>?,
    subcodesByCode: HashMap<Int, Set<Int>?>?,
    rateLimitCodes: String?,
    timeoutLimitCodes: String?,
    rateLimitSubcodes: String?,
) {
    /**
     * Each field exposes the constructor's HashMap as a read-only Map; a null value for a code is
     * what parseErrorMap stores when no subcodes were listed.
     */
    val transientErrorCodes: Map<Int, Set<Int>?>? = transientErrorCodes
    val loginRecoveryCodes: Map<Int, Set<Int>?>? = loginRecoveryCodes
    val subcodesByCode: Map<Int, Set<Int>?>? = subcodesByCode

    companion object {
        /**
         * Stays null until the first getInstance call, then is reused.
         */
        private var instance: ErrorClassification? = null

        private fun createDefault(): ErrorClassification {
            return ErrorClassification(
                null,
                hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): ErrorClassification {
            if (instance == null) {
                instance = createDefault()
            }
            return instance as ErrorClassification
        }

        fun parseErrorMap(definition: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = definition.optJSONArray("items")
            // An empty items array yields null instead of an empty map.
            if (items.length() == 0) {
                return null
            }
            val map = HashMap<Int, Set<Int>?>()
            for (i in 0 until items.length()) {
                val objob = items.optJSONObject(i) ?: continue
                val code = objob.optInt("code")
                // optInt returns 0 for both a missing code and a literal 0, so either kind of
                // entry is skipped.
                if (code == 0) {
                    continue
                }
                val subcodesArrayObj = objob.optJSONArray("subcodes")
                var subcodesSet: HashSet<Int>? = null
                // A missing or empty subcodes array leaves the set null, while zero entries are
                // dropped, so [0] gives an empty set and not null.
                if (subcodesArrayObj != null && subcodesArrayObj.length() > 0) {
                    subcodesSet = HashSet()
                    for (j in 0 until subcodesArrayObj.length()) {
                        val subcode = subcodesArrayObj.optInt(j)
                        if (subcode != 0) {
                            subcodesSet.add(subcode)
                        }
                    }
                }
                // A repeated code overwrites the earlier entry's subcodes.
                map[code] = subcodesSet
            }
            return map
        }
    }
}
