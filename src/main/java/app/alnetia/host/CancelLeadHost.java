package app.alnetia.host;

/**
 * Implemented by the screen hosting the cancel lead list.
 * */
public interface CancelLeadHost
{
}
