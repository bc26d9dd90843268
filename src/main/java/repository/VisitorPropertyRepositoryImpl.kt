/*
 * VisitorPropertyRepository implementation holding only its VisitorPropertyApi.
 */
package repository

import api.VisitorPropertyApi
import visitor.VisitorPropertyRepository

class VisitorPropertyRepositoryImpl(
  val visitorPropertyApi: VisitorPropertyApi,
) : VisitorPropertyRepository
