// Stands in for the middleware server's own DataControllerRequest: the request the server hands in.
package com.konylabs.middleware.controller;

public class DataControllerRequest {
}
