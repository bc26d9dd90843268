/*
 * InitRepository implementation that only holds the ChannelApi passed in.
 */
package repository

import api.ChannelApi
import storage.InitRepository

class InitRepositoryImpl(
  val channelApi: ChannelApi,
) : InitRepository
