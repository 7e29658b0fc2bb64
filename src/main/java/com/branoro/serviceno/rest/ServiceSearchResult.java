package com.branoro.serviceno.rest;

/**
 * One page of the service accounts whose names match a keyword (sno/searchByKeyword).
 */
public class ServiceSearchResult extends ServicePage {
}
