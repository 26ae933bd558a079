package com.loopj.android.http;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

class z implements cz.msebera.android.httpclient.client.HttpRequestRetryHandler {
	// Exceptions after which a retry is still allowed
	private static final HashSet<Class<?>> exceptionWhitelist = new HashSet();
	// Exceptions that stop retrying
	private static final HashSet<Class<?>> exceptionBlacklist = new HashSet();

	// Maximum number of retries
	private final int maxRetries;
	// Pause before each retry, in milliseconds
	private final int retrySleepMillis;
	
	static {
		exceptionWhitelist.add(cz.msebera.android.httpclient.NoHttpResponseException.class);
		exceptionWhitelist.add(UnknownHostException.class);
		exceptionWhitelist.add(SocketException.class);
		
		exceptionBlacklist.add(InterruptedIOException.class);
		exceptionBlacklist.add(SSLException.class);
	}
	
	public z(int maxRetries, int retryIntervalMillis) {
		this.maxRetries = maxRetries;
		this.retrySleepMillis = retryIntervalMillis;
	}
	
	/**
	 * Decides whether to try a failed request again. The count check comes first, so no exception
	 * is retried once executionCount exceeds maxRetries.
	 */
	@Override
	public boolean retryRequest(IOException exception, int executionCount, cz.msebera.android.httpclient.protocol.HttpContext context) {
		Boolean sentAttribute = (Boolean)context.getAttribute("http.request_sent");
		// A missing attribute counts as not sent.
		boolean sent = (sentAttribute != null && sentAttribute);
		boolean doRetry = true;
		if (executionCount > maxRetries) {
			doRetry = false;
		}
		else if (isInList(exceptionWhitelist, exception)) {
			doRetry = true;
		}
		else if (isInList(exceptionBlacklist, exception)) {
			doRetry = false;
		}
		else if (!sent) {
			doRetry = true;
		}
		
		// Nothing to retry without a current request
		if (doRetry && context.getAttribute("http.request") == null) {
			return false;
		}

		if (doRetry) {
            // Blocks the calling thread for retrySleepMillis milliseconds before the retry.
            SystemClock.sleep(retrySleepMillis);
        }
		else {
			exception.printStackTrace();
		}
		
		return doRetry;
	}
	
	/**
	 * Also matches subclasses, since isInstance is used.
	 */
	protected boolean isInList(HashSet<Class<?>> set, Throwable t) {
		Iterator<Class<?>> it = set.iterator();
		while (it.hasNext()) {
			if (it.next().isInstance(t)) {
				return true;
			}
		}
		return false;
	}


}
