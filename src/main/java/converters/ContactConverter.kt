package converters

/** The contact mappings under the name the contacts screen imports them by. */
typealias ContactConverter = mapper.ContactConverter
