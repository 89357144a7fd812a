/*
 * Gson TypeToken that captures ServiceProvider as the target type for deserialization.
 */
package app.types;

import com.zenbenex.professional.models.user.ServiceProvider;

import com.google.gson.reflect.TypeToken;

public final class ServiceProviderToken extends TypeToken<ServiceProvider> {
}
