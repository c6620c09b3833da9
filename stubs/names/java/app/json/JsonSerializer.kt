// Stand-in name: app.json.JsonSerializer is kotlinx.serialization.json.Json (the DI hands the app's
// Json instance to CheckAndUnMutedStateUseCase under this name). Json is sealed, so a typealias.
package app.json

typealias JsonSerializer = kotlinx.serialization.json.Json
