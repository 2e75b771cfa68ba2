// Stand-in for okhttp3.Response under a renamed name.
package app.data.net

typealias Response = okhttp3.Response
