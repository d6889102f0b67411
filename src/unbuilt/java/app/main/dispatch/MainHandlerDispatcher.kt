/*
 * Abstract main-thread coroutine dispatcher type that handler-backed implementations extend.
 */
package app.main.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MainHandlerDispatcher : MainCoroutineDispatcher()
