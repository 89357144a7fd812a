package app.types;

import com.zenbenex.professional.models.user.ServiceProvider;

import e.h.c.b0.a;

/**
 * Subclassing keeps ServiceProvider recorded in this class's generic superclass signature.
 */
public final class ServiceProviderToken extends a<ServiceProvider> {
}
